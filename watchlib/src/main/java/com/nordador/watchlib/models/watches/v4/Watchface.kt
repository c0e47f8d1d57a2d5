/*
 * Every field is nullable and defaults to null, so an instance can be built with none set; option,
 * parent and parentRef are typed Any, so their JSON shape is not fixed here.
 */
package com.nordador.watchlib.models.watches.v4

import com.google.gson.annotations.Expose

data class Watchface(
    @Expose var _id:String? = null,
    @Expose var author:String? = null,
    @Expose var createdAt:String? = null,
    @Expose var deviceType:String? = null,
    @Expose var option:Any? = null,
    @Expose var parent:Any? = null,
    @Expose var parentRef:Any? = null,
    @Expose var preview:String? = null,
    @Expose var specific:String? = null,
    @Expose var watchType:String? = null,
    @Expose var watchfaceId:String? = null
)
