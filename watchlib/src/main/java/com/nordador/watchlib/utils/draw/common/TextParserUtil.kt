/*
 * Turns a placeholder token such as "#DE#" into the text that gets drawn. convertFeatureToString
 * first asks CalculateFeatureUtil whether it computes the token. If it does, the numeric result is
 * formatted by one of three helpers: whole-number trimming, fixed decimals or zero padding. The
 * result is "-" instead when the current weather, three-hour, daily or UV model it relies on is
 * absent from DrawingResourceUtil. Other tokens are resolved into names, units and spelled-out
 * numbers from the shared calendar, the watch settings and the same weather models. Most text
 * results pass through transform, which applies a case style named by the caller, and a token
 * nothing matches is returned unchanged.
 */
package com.nordador.watchlib.utils.draw.common

import android.content.Context
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no state of its own. Every call reads the calendar, watch settings and weather models from
 * DrawingResourceUtil, and numeric values from CalculateFeatureUtil, at that moment, so the same
 * token can give different text from one call to the next.
 */
class TextParserUtil {

    /**
     * The lookup tables below map Calendar fields and small numbers to fixed English words; only
     * the time-zone names are taken from the default locale.
     */
    companion object {
        /**
         * The lazy delegate hands back Holder.INSTANCE, which is created when the Holder object is
         * first accessed, so every caller shares one object.
         */
        val instance: TextParserUtil by lazy {
            Holder.INSTANCE
        }

        /**
         * Indexed directly by Calendar.MONTH, which runs from 0 for January to 11 for December, so
         * no offset is applied; MONTH_LONG_STRING is indexed the same way.
         */
        private val MONTH_STRING = arrayOf("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")
        private val MONTH_LONG_STRING = arrayOf("January","February","March","April","May","June","July","August","September","October","November","December")
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to
         * 7 for Saturday; DAYS_STRING and DAYS_LONG_STRING use the same offset.
         */
        private val DAYS_FIRST_STRING = arrayOf("S","M","T","W","T","F","S")
        /**
         * Not private, unlike its neighbours, so code outside this class can read the short day
         * names.
         */
        val DAYS_STRING = arrayOf("Sun","Mon","Tue","Wed","Thu","Fri","Sat")
        private val DAYS_LONG_STRING = arrayOf("Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday")
        /**
         * Indexed by Calendar.AM_PM, which is 0 before noon and 1 from noon on.
         */
        private val AM_PM_STRING = arrayOf("AM","PM")
        /**
         * Covers 0 to 19 by index, so any value below 20 maps straight to its word, e.g. index 7
         * gives "Seven".
         */
        private val LOW_NUMBER_STRING = arrayOf("Zero","One","Two","Three","Four","Five","Six","Seven","Eight","Nine","Ten","Eleven","Twelve","Thirteen","Fourteen","Fifteen","Sixteen","Seventeen","Eighteen","Nineteen")
        /**
         * Tens words from twenty upward; a number n from 20 to 99 finds its entry at (n - 20) /
         * 10, e.g. 35 gives index 1, "Thirty".
         */
        private val HIGH_NUMBER_STRING = arrayOf("Twenty","Thirty","Fourty","Fifty","Sixty","Seventy","Eighty","Ninety")
    }

    /**
     * INSTANCE is built once, the first time this object is touched through instance.
     */
    internal object Holder {
        val INSTANCE = TextParserUtil()
    }

    /**
     * feature is the whole token including its # delimiters. transform names a case style handed
     * to transform() for text results; numeric results never use it. Every path inside the
     * supported-feature block ends in a return, so the calendar and text lookups further down run
     * only for tokens CalculateFeatureUtil does not support.
     */
    fun convertFeatureToString(context: Context,feature:String,transform:String) : String
    {
        // Supported tokens take their value from caculateFeature and are only formatted here.
        if (CalculateFeatureUtil.instance.isSupportFeature(feature))
        {
            // The long first group drops a trailing .0, e.g. 14.0 becomes "14" and 14.5 stays
            // "14.5". The two-digit group truncates and pads, so 9.0 becomes "09", and #ZSCZ# pads
            // to five digits. #CAOD# and #ZAMB# ignore caculateFeature and print a
            // DrawingResourceUtil boolean as "true" or "false", cased by transform.
            when (feature) {
                "#DWFHS#", "#DWFKS#", "#DWFMS#", "#DWFSS#", "#Dyyyy#", "#DWFSSB#",
                "#BS#", "#DD#", "#DF#", "#DH#", "#DK#", "#DM#", "#DW#",
                "#Db#", "#Dd#", "#Dh#", "#Dk#", "#Dm#", "#Ds#", "#Dw#", "#Dy#",
                "#DIM#", "#DOW#", "#DUH#", "#DUK#", "#DUb#", "#DUh#", "#DUk#", "#DUm#", "#DUs#",
                "#Dmp#", "#Dms#", "#Dyy#", "#ZHR#",
                "#DMYR#", "#DOWB#", "#DWFH#", "#DWFK#", "#DWFM#", "#DWFS#",
                "#DhZA#", "#DhZB#", "#DkZA#", "#DkZB#" -> return removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                "#DWR#","#DYR#","#DMR#" -> return removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                "#ZCAL#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0)
                "#DHZ#","#DKZ#","#DMM#","#DbZ#","#DdL#","#DhZ#","#DkZ#","#DmZ#","#DUHZ#","#DUKZ#","#DUhZ#","#DUkZ#","#DUmZ#","#DUsZ#","#DcsZ#" -> return leadingZero(CalculateFeatureUtil.instance.caculateFeature(context,feature),2)
                "#ZSG#",
                "#BLN#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0)
                "#SOT#" -> return removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                "#ZSC#" -> return removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                "#ZSD#" ->
                {
                    // The distance unit setting decides precision. Settings 1 and 2 allow three
                    // decimals and any other value allows none. A whole result still prints with
                    // no decimals: 2.0 gives "2", while 1.23456 under setting 1 gives "1.235" in
                    // an English locale.
                    val mode = DrawingResourceUtil.instance.watchSettingModel.distanceUnit
                    when (mode) {
                        1 -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),3)
                        2 -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),3)
                        else -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0)
                    }
                }
                "#CAOD#" -> return transform(transform,DrawingResourceUtil.instance.isColorAOD.toString())
                "#ZAMB#" -> return transform(transform,DrawingResourceUtil.instance.isAmbient.toString())
                "#ZSCZ#" -> return leadingZero(CalculateFeatureUtil.instance.caculateFeature(context,feature),5)
                "#DsZ#" -> return leadingZero(CalculateFeatureUtil.instance.caculateFeature(context,feature),2)
                else ->
                {
                    // The remaining supported tokens depend on weather data. The four models are
                    // checked in turn. A token that belongs to an absent model returns "-", while
                    // a token not listed under one check falls through to the next.
                    val model =  DrawingResourceUtil.instance.currentWeatherModel

                    // With no current weather model, each current-conditions token becomes "-"
                    // without consulting caculateFeature.
                    if (model == null)
                    {
                        when (feature) {
                            "#WTH#","#WTL#" -> return "-"
                            "#WCCI#" -> return "-"
                            "#WCHN#" -> return "-"
                            "#WWS#" -> return "-"
                            "#WRH#" -> return "-"
                            "#WRHZ#" -> return "-"
                            "#WRh#" -> return "-"
                            "#WRhZ#" -> return "-"
                            "#WRm#" -> return "-"
                            "#WRmZ#" -> return "-"
                            "#WSH#" -> return "-"
                            "#WSHZ#" -> return "-"
                            "#WSh#" -> return "-"
                            "#WShZ#" -> return "-"
                            "#WSm#" -> return "-"
                            "#WSmZ#" -> return "-"
                            "#WCT#" -> return "-"
                            "#WWD#" -> return "-"
                            "#WSUNRISEH24#" -> return "-"
                            "#WSUNSETH24#" -> return "-"
                            "#DISDAYTIME#" -> return "-"
                        }
                    }
                    else
                    {
                        // #WTH#, #WTL#, #WCHN# and #WCT# round to whole numbers, and #WWS# and
                        // #WWD# to one decimal. Hour and minute tokens are either trimmed or
                        // zero-padded to two digits. #WCCI# shows "-" when its computed value is
                        // exactly 18.0. #DISDAYTIME# prints the model's isDayTime flag as text.
                        when (feature) {
                            "#WTH#","#WTL#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0)
                            "#WCCI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WCHN#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0)
                            "#WWS#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1)
                            "#WWD#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1)
                            "#WRH#","#WSH#","#WRh#","#WRm#","#WSh#","#WSm#","#WSUNRISEH24#","#WSUNSETH24#" -> return removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WRhZ#","#WShZ#","#WSHZ#","#WRHZ#","#WRmZ#","#WSmZ#" -> return leadingZero(CalculateFeatureUtil.instance.caculateFeature(context,feature),2)
                            "#WCT#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0)
                            "#DISDAYTIME#" -> return transform(transform,model.sys.isDayTime.toString())
                        }
                    }

                    // The slot letter A to E in each three-hour token matches the index 1 to 5
                    // passed to getForecast, e.g. #WTFCH# checks getForecast(3).
                    val hourly = DrawingResourceUtil.instance.threeHoursForecastModel

                    // With no three-hour model, every slot token listed here becomes "-".
                    if (hourly == null)
                    {
                        when (feature) {
                            "#WTFAH#","#WTFAL#" -> return "-"
                            "#WTFBH#","#WTFBL#" -> return "-"
                            "#WTFCH#","#WTFCL#" -> return "-"
                            "#WTFDH#","#WTFDL#" -> return "-"
                            "#WTFEH#","#WTFEL#" -> return "-"
                            "#WTFACI#" -> return "-"
                            "#WTFAWD#" -> return "-"
                            "#WTFAWS#" -> return "-"
                            "#WTFBCI#" -> return "-"
                            "#WTFBWD#" -> return "-"
                            "#WTFBWS#" -> return "-"
                            "#WTFCCI#" -> return "-"
                            "#WTFCWD#" -> return "-"
                            "#WTFCWS#" -> return "-"
                            "#WTFDCI#" -> return "-"
                            "#WTFDWD#" -> return "-"
                            "#WTFDWS#" -> return "-"
                            "#WTFECI#" -> return "-"
                            "#WTFEWD#" -> return "-"
                            "#WTFEWS#" -> return "-"
                        }
                    }
                    else
                    {
                        // A slot whose getForecast(n) is null gives "-" instead of a computed
                        // value. Values round to whole numbers, and wind values to one decimal.
                        // The CI tokens such as #WTFBCI# skip the slot check and show "-" when
                        // caculateFeature returns exactly 18.0; otherwise they call it a second
                        // time and trim the result.
                        when (feature) {
                            "#WTFAH#","#WTFAL#" -> return if (hourly.getForecast(1) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WTFBH#","#WTFBL#" -> return if (hourly.getForecast(2) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WTFCH#","#WTFCL#" -> return if (hourly.getForecast(3) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WTFDH#","#WTFDL#" -> return if (hourly.getForecast(4) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WTFEH#","#WTFEL#" -> return if (hourly.getForecast(5) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WTFACI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WTFAWD#" -> return if (hourly.getForecast(1) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFAWS#" -> return if (hourly.getForecast(1) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFBCI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WTFBWD#" -> return if (hourly.getForecast(2) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFBWS#" -> return if (hourly.getForecast(2) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFCCI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WTFCWD#" -> return if (hourly.getForecast(3) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFCWS#" -> return if (hourly.getForecast(3) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFDCI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WTFDWD#" -> return if (hourly.getForecast(4) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFDWS#" -> return if (hourly.getForecast(4) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFECI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WTFEWD#" -> return if (hourly.getForecast(5) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WTFEWS#" -> return if (hourly.getForecast(5) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                        }
                    }

                    // Daily forecast tokens follow the same pattern under the #WF prefix, with
                    // slots A to E checked through getForecast(1) to getForecast(5).
                    val daily = DrawingResourceUtil.instance.dailyForecastModel

                    // With no daily model, every daily slot token listed here becomes "-".
                    if (daily == null)
                    {
                        when (feature) {
                            "#WFAH#","#WFAL#" -> return "-"
                            "#WFBH#","#WFBL#" -> return "-"
                            "#WFCH#","#WFCL#" -> return "-"
                            "#WFDH#","#WFDL#" -> return "-"
                            "#WFEH#","#WFEL#" -> return "-"
                            "#WFACI#" -> return "-"
                            "#WFAWD#" -> return "-"
                            "#WFAWS#" -> return "-"
                            "#WFBCI#" -> return "-"
                            "#WFBWD#" -> return "-"
                            "#WFBWS#" -> return "-"
                            "#WFCCI#" -> return "-"
                            "#WFCWD#" -> return "-"
                            "#WFCWS#" -> return "-"
                            "#WFDCI#" -> return "-"
                            "#WFDWD#" -> return "-"
                            "#WFDWS#" -> return "-"
                            "#WFECI#" -> return "-"
                            "#WFEWD#" -> return "-"
                            "#WFEWS#" -> return "-"
                        }
                    }
                    else
                    {
                        // The rules match the three-hour block: a null slot gives "-" and a CI
                        // value of exactly 18.0 gives "-". For example, #WFCH# with slot 3 present
                        // and a computed 21.6 prints "22".
                        when (feature) {
                            "#WFAH#","#WFAL#" -> return if (daily.getForecast(1) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WFBH#","#WFBL#" -> return if (daily.getForecast(2) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WFCH#","#WFCL#" -> return if (daily.getForecast(3) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WFDH#","#WFDL#" -> return if (daily.getForecast(4) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WFEH#","#WFEL#" -> return if (daily.getForecast(5) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0) else "-"
                            "#WFACI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WFAWD#" -> return if (daily.getForecast(1) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFAWS#" -> return if (daily.getForecast(1) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFBCI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WFBWD#" -> return if (daily.getForecast(2) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFBWS#" -> return if (daily.getForecast(2) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFCCI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WFCWD#" -> return if (daily.getForecast(3) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFCWS#" -> return if (daily.getForecast(3) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFDCI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WFDWD#" -> return if (daily.getForecast(4) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFDWS#" -> return if (daily.getForecast(4) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFECI#" -> return if ((CalculateFeatureUtil.instance.caculateFeature(context,feature)) == 18.0) "-" else removeDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature))
                            "#WFEWD#" -> return if (daily.getForecast(5) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                            "#WFEWS#" -> return if (daily.getForecast(5) != null) showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1) else "-"
                        }
                    }

                    // Both branches below end in an else that returns the token unchanged, so no
                    // supported token leaves this block without an answer.
                    val uvi = DrawingResourceUtil.instance.uviModel

                    // With no UV model, the UV tokens become "-", and any other supported token
                    // that no check above matched is returned as it came in.
                    if (uvi == null)
                    {
                        when (feature) {
                            "#UVI#" -> return "-"
                            "#UVI1#" -> return "-"
                            "#UVI2#" -> return "-"
                            else -> return feature
                        }
                    }

                    // #UVI# allows no decimals, #UVI1# one and #UVI2# two. A whole value always
                    // prints as an integer, e.g. 3.0 gives "3" for all three tokens, while 3.456
                    // gives "3.46" under #UVI2#.
                    when (feature) {
                        "#UVI#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),0)
                        "#UVI1#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),1)
                        "#UVI2#" -> return showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,feature),2)
                        else -> return feature
                    }
                }
            }
        }

        // This point is reached only by tokens CalculateFeatureUtil does not support. The names
        // come from the current fields of the calendar shared through DrawingResourceUtil.
        val calendar =  DrawingResourceUtil.instance.calendar
        // #Dz# keeps the first three characters of the zone's short display name, and #Dzzzz# uses
        // the long name, both in the default locale. #WM# returns "C" or "F" from the Celsius
        // setting, without transform. #BLP# truncates the #BLN# value and appends "%", e.g. 87.6
        // gives "87%". #DhT# spells the 12-hour clock hour, turning Calendar.HOUR 0 into "Twelve".
        when (feature)
        {
            "#DEEEE#" -> return transform(transform,DAYS_LONG_STRING[calendar.get(Calendar.DAY_OF_WEEK)-1])
            "#DMMMM#" -> return transform(transform,MONTH_LONG_STRING[calendar.get(Calendar.MONTH)])
            "#Dzzzz#" -> return transform(transform,calendar.timeZone.getDisplayName(false,TimeZone.LONG,Locale.getDefault()))
            "#DE#" -> {
                // DAY_OF_WEEK counts from 1 for Sunday, so a Tuesday (3) reads DAYS_STRING[2],
                // "Tue".
                return transform(transform,DAYS_STRING[calendar.get(Calendar.DAY_OF_WEEK)-1])
            }
            "#Da#" -> return transform(transform,AM_PM_STRING[calendar.get(Calendar.AM_PM)])
            "#Dz#" -> return transform(transform,calendar.timeZone.getDisplayName(false,TimeZone.SHORT,Locale.getDefault()).substring(0,3))
            "#WM#" -> return if (DrawingResourceUtil.instance.watchSettingModel.isCelcius) "C" else "F"
            "#BLP#" -> return (CalculateFeatureUtil.instance.caculateFeature(context,"#BLN#")).toInt().toString() + "%"
            "#DES#" -> return transform(transform,DAYS_FIRST_STRING[calendar.get(Calendar.DAY_OF_WEEK)-1])
            "#DhT#" -> return transform(transform,LOW_NUMBER_STRING[if (calendar.get(Calendar.HOUR) == 0) 12 else calendar.get(Calendar.HOUR)])
            "#DkT#" -> {
                // Spells the 24-hour hour. Below 20 it is one word. From 20 to 23 it is "Twenty"
                // plus the ones word, e.g. 21 gives "Twenty One" and 20 gives just "Twenty". Each
                // word is cased separately by transform.
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                if (hour < 20) {
                    return transform(transform,LOW_NUMBER_STRING[hour])
                } else {
                    // high is always 0 here, because HOUR_OF_DAY stays below 24.
                    val high = (hour - 20)/10
                    val last = hour%10
                    return if (last == 0) transform(transform,HIGH_NUMBER_STRING[high]) else "${transform(transform,HIGH_NUMBER_STRING[high])} ${transform(transform,LOW_NUMBER_STRING[last])}"
                }
            }
            "#DmT#" -> {
                // Spells the minute the same way, e.g. 53 gives high (53 - 20) / 10 = 3 and last
                // 3, so "Fifty Three"; 30 gives "Thirty" alone.
                val minute = calendar.get(Calendar.MINUTE)
                if (minute < 20) {
                    return transform(transform,LOW_NUMBER_STRING[minute])
                } else {
                    val high = (minute - 20)/10
                    val last = minute%10
                    return if (last == 0) transform(transform,HIGH_NUMBER_STRING[high]) else "${transform(transform,HIGH_NUMBER_STRING[high])} ${transform(transform,LOW_NUMBER_STRING[last])}"
                }
            }
            "#DMMM#" -> return transform(transform,MONTH_STRING[calendar.get(Calendar.MONTH)])
            "#DmMT#" -> {
                // Returns only the tens word of the minute. Minutes 0 to 10 give an empty string,
                // 11 to 19 give "Ten", and 20 and above give the HIGH_NUMBER_STRING word. #DmST#
                // below spells minute % 10 on its own, so minute 40 gives "Zero" there.
                val minute = calendar.get(Calendar.MINUTE)
                if (minute < 20) {
                    return if (minute > 10) {
                        transform(transform,LOW_NUMBER_STRING[10])
                    } else {
                        ""
                    }
                } else {
                    // e.g. minute 36 gives (36 - 20) / 10 = 1, "Thirty".
                    val high = (minute - 20)/10
                    return transform(transform,HIGH_NUMBER_STRING[high])
                }
            }
            "#DmST#" -> return transform(transform,LOW_NUMBER_STRING[calendar.get(Calendar.MINUTE)%10])
            "#WWSU#" -> {
                // Wind unit label: setting 1 gives "mph", 2 gives "kph", and anything else gives
                // "m/s".
                when (DrawingResourceUtil.instance.watchSettingModel.windSpeedUnit) {
                    1 -> return transform(transform,"mph")
                    2 -> return transform(transform,"kph")
                    else -> return transform(transform,"m/s")
                }
            }
            "#ZSDU#" -> {
                // Uses the same distanceUnit setting that picks #ZSD# precision: 1 gives "km", 2
                // gives "mile", and anything else gives "m".
                when (DrawingResourceUtil.instance.watchSettingModel.distanceUnit) {
                    1 -> return transform(transform,"km")
                    2 -> return transform(transform,"mile")
                    else -> return transform(transform,"m")
                }
            }
        }

        // These are text tokens from the current weather model. As in the block above, an absent
        // model turns them into "-", and unmatched tokens fall through.
        val model =  DrawingResourceUtil.instance.currentWeatherModel

        if (model == null)
        {
            when (feature) {
                "#WCHP#" -> return "-"
                "#WSUNRISE#" -> return "-"
                "#WLC#" -> return "-"
                "#WSUNSET#" -> return "-"
                "#WWDT#" -> return "-"
                "#WCCT#" -> return "-"
                "#WSUNSET24#" -> return "-"
                "#WSUNRISE24#" -> return "-"
            }
        }
        else
        {
            // Sunrise and sunset text comes from model.timeString with a pattern string and a flag
            // that is true for the sunrise tokens and false for the sunset ones. #WCHP# reads
            // #WCHN# from caculateFeature, truncates it and appends "%" without transform, e.g.
            // 64.8 gives "64%".
            when (feature) {
                "#WCHP#" -> return (showLimitedDecimalPoint(CalculateFeatureUtil.instance.caculateFeature(context,"#WCHN#").toInt().toDouble(),0)) + "%"
                "#WSUNRISE#" -> return transform(transform,model.timeString("h:mm a",true))
                "#WSUNRISE24#" -> return transform(transform,model.timeString("k:mm",true))
                "#WLC#" -> return transform(transform,model.name)
                "#WWDT#" -> return transform(transform,model.windDirectionText)
                "#WSUNSET#" -> return transform(transform,model.timeString("h:mm a",false))
                "#WSUNSET24#" -> return transform(transform,model.timeString("k:mm",false))
                "#WCCT#" ->
                {
                    // An empty weather list gives "-"; otherwise only the first entry's
                    // description is shown.
                    if (model.weather.size > 0)
                    {
                        return transform(transform,model.weather.first().description.toString())
                    }

                    return "-"
                }
            }
        }

        // These are condition and wind direction texts for three-hour slots 1 to 5, e.g. #WTFCCT#
        // asks for getForecastConditionText(3).
        val hourly = DrawingResourceUtil.instance.threeHoursForecastModel

        // With no three-hour model, each of these text tokens becomes "-".
        if (hourly == null)
        {
            when (feature) {
                "#WTFACT#" -> return "-"
                "#WTFBCT#" -> return "-"
                "#WTFCCT#" -> return "-"
                "#WTFDCT#" -> return "-"
                "#WTFECT#" -> return "-"
                "#WTFAWDT#" -> return "-"
                "#WTFBWDT#" -> return "-"
                "#WTFCWDT#" -> return "-"
                "#WTFDWDT#" -> return "-"
                "#WTFEWDT#" -> return "-"
            }
        }
        else
        {
            when (feature) {
                "#WTFACT#" -> return transform(transform,hourly.getForecastConditionText(1))
                "#WTFBCT#" -> return transform(transform,hourly.getForecastConditionText(2))
                "#WTFCCT#" -> return transform(transform,hourly.getForecastConditionText(3))
                "#WTFDCT#" -> return transform(transform,hourly.getForecastConditionText(4))
                "#WTFECT#" -> return transform(transform,hourly.getForecastConditionText(5))
                "#WTFAWDT#" -> return transform(transform,hourly.getForecastWindDirectionText(1))
                "#WTFBWDT#" -> return transform(transform,hourly.getForecastWindDirectionText(2))
                "#WTFCWDT#" -> return transform(transform,hourly.getForecastWindDirectionText(3))
                "#WTFDWDT#" -> return transform(transform,hourly.getForecastWindDirectionText(4))
                "#WTFEWDT#" -> return transform(transform,hourly.getForecastWindDirectionText(5))
            }
        }

        // Daily text tokens cover day of week, condition and wind direction for slots 1 to 5, each
        // cased by transform.
        val daily = DrawingResourceUtil.instance.dailyForecastModel

        // With no daily model, each daily text token becomes "-".
        if (daily == null)
        {
            when (feature) {
                "#WFAE#" -> return "-"
                "#WFBE#" -> return "-"
                "#WFCE#" -> return "-"
                "#WFDE#" -> return "-"
                "#WFEE#" -> return "-"
                "#WFACT#" -> return "-"
                "#WFBCT#" -> return "-"
                "#WFCCT#" -> return "-"
                "#WFDCT#" -> return "-"
                "#WFECT#" -> return "-"
                "#WFAWDT#" -> return "-"
                "#WFBWDT#" -> return "-"
                "#WFCWDT#" -> return "-"
                "#WFDWDT#" -> return "-"
                "#WFEWDT#" -> return "-"
            }
        }
        else
        {
            when (feature) {
                "#WFAE#" -> return transform(transform,daily.getForecastDayOfWeek(1))
                "#WFBE#" -> return transform(transform,daily.getForecastDayOfWeek(2))
                "#WFCE#" -> return transform(transform,daily.getForecastDayOfWeek(3))
                "#WFDE#" -> return transform(transform,daily.getForecastDayOfWeek(4))
                "#WFEE#" -> return transform(transform,daily.getForecastDayOfWeek(5))
                "#WFACT#" -> return transform(transform,daily.getForecastConditionText(1))
                "#WFBCT#" -> return transform(transform,daily.getForecastConditionText(2))
                "#WFCCT#" -> return transform(transform,daily.getForecastConditionText(3))
                "#WFDCT#" -> return transform(transform,daily.getForecastConditionText(4))
                "#WFECT#" -> return transform(transform,daily.getForecastConditionText(5))
                "#WFAWDT#" -> return transform(transform,daily.getForecastWindDirectionText(1))
                "#WFBWDT#" -> return transform(transform,daily.getForecastWindDirectionText(2))
                "#WFCWDT#" -> return transform(transform,daily.getForecastWindDirectionText(3))
                "#WFDWDT#" -> return transform(transform,daily.getForecastWindDirectionText(4))
                "#WFEWDT#" -> return transform(transform,daily.getForecastWindDirectionText(5))
            }
        }

        // Only #UVTEXT# is resolved from the UV model here; it becomes "-" when the model is
        // absent.
        val uvi = DrawingResourceUtil.instance.uviModel

        if (uvi == null)
        {
            when (feature) {
                "#UVTEXT#" -> return "-"
            }
        }
        else
        {
            when (feature) {
                "#UVTEXT#" -> return transform(transform,uvi.uvText)
            }
        }

        // Any token that no branch matched comes back unchanged, so the caller receives its own
        // input.
        return feature
    }

    /**
     * Prints a whole value without its fraction, e.g. 12.0 gives "12". Otherwise it falls back to
     * Double.toString, so 12.5 gives "12.5" with a dot in any locale.
     */
    private fun removeDecimalPoint(value:Double) : String {
        val value1:Int = value.toInt()
        // value1 is the value truncated toward zero, so the first branch matches only when
        // truncation lost nothing.
        return when (value) {
            value1.toDouble() -> value1.toString()
            else -> value.toString()
        }
    }

    /**
     * For whole values this behaves like removeDecimalPoint. A fractional value is rounded to
     * decimalPoint places using the default locale's separator, e.g. (7.25, 1) gives "7.3" in an
     * English locale and "7,3" in a German one, and (7.96, 0) gives "8".
     */
    private fun showLimitedDecimalPoint(value:Double,decimalPoint:Int) : String {
        val value1:Int = value.toInt()
        return if (value == value1.toDouble()) value1.toString() else String.format(Locale.getDefault(), "%." + decimalPoint + "f", value)
    }

    /**
     * Truncates toward zero, then pads with zeros to at least decimalPoint digits, which here acts
     * as a minimum width. (5.9, 2) gives "05" and (123.0, 5) gives "00123". A value that is
     * already wider, such as 123 at width 2, prints in full.
     */
    private fun leadingZero(value:Double,decimalPoint:Int) : String {
        return String.format(Locale.getDefault(), "%0" + decimalPoint + "d", value.toInt())
    }

    /**
     * "lowercase" and "uppercase" change every letter, and "capitalize" upper-cases only the first
     * character and leaves the rest as they are. Any other style name returns text unchanged.
     */
    private fun transform(transform: String, text: String) : String {
        return when(transform) {
            "lowercase" -> text.lowercase()
            "uppercase" -> text.uppercase()
            "capitalize" -> text.capitalize()
            else -> text
        }
    }
}
