package com.nordador.watchmaker.models;

import com.nordador.watchlib.models.watches.WatchModel;

import java.util.ArrayList;

/**
 * A motion watch on its way to the watch: the user's photo watch, the template face it is drawn
 * with, and the photos once converted to Base64 JPEGs at the watch's size. (Java, as callers use
 * both the property and the setter forms.)
 */
public class SendingMotionWatchModel {

    private WatchModel watchModel;
    private WatchModel templateWatchModel;
    private final ArrayList<String> convertedPhotoList = new ArrayList<>();

    public WatchModel getWatchModel() {
        return watchModel;
    }

    public void setWatchModel(WatchModel watchModel) {
        this.watchModel = watchModel;
    }

    public WatchModel getTemplateWatchModel() {
        return templateWatchModel;
    }

    public void setTemplateWatchModel(WatchModel templateWatchModel) {
        this.templateWatchModel = templateWatchModel;
    }

    public ArrayList<String> getConvertedPhotoList() {
        return convertedPhotoList;
    }
}
