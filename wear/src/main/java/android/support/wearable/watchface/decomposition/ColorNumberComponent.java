/*
 * Renders a number that changes with the time of day or date. Every setting lives in one Bundle:
 * the nested Builder's setters write it, the component's getters read it, and writeToParcel and
 * CREATOR carry it across processes whole. The Builder's preset constructor fills in the step
 * length, value range, start offset and digit count for a chosen time unit, and it computes day
 * and month offsets from a reference instant. validate then requires a step length and a highest
 * value, and it derives a digit count when none was given. getDisplayNumberForTime turns a UTC
 * instant into local time, applies the stored offset, divides by the step and wraps the result
 * into the range from lowest to highest value.
 */
package android.support.wearable.watchface.decomposition;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * A {@link android.support.wearable.watchface.decomposition.BaseComponent} that will
 * draw a number based on time, displayed in one of a variety of formats
 * defined in
 * {@link android.support.wearable.watchface.decomposition.ColorNumberComponent.Builder}.
 * It requires a {@link CustomFontComponent} that supplies the images for the different
 * digits.
 */
public class ColorNumberComponent extends BaseDrawnComponent implements Parcelable {

    /**
     * The component's getters and the Builder's setters share these Bundle keys, so a value is
     * found only when both sides use the same constant.
     */
    private static final String FIELD_MS_PER_INCREMENT = "ms_per_increment";
    private static final String FIELD_LOWEST_VALUE = "lowest_value";
    private static final String FIELD_HIGHEST_VALUE = "highest_value";
    private static final String FIELD_TIME_OFFSET_MS = "time_offset_ms";
    /**
     * The stored key text differs from the constant's name. Keys must stay unchanged so that
     * bundles already written to a parcel still read back.
     */
    private static final String FIELD_MIN_DIGITS_SHOWN = "leading_zeroes";
    private static final String FIELD_FONT_COMPONENT_ID = "font_component_id";
    private static final String FIELD_POSITION = "position";
    private static final String FIELD_FOREGROUND_COLOR = "foreground_color";
    private static final String FIELD_BACKGROUND_COLOR = "background_color";

    /**
     * Only the builder's factory calls this, and the bundle passed in becomes the component's
     * fields.
     */
    private ColorNumberComponent(Bundle bundle) {
        super(bundle);
    }

    private ColorNumberComponent(Parcel parcel) {
        super(parcel.readBundle());
        // Sets the class loader the bundle uses to unpack parcelable values such as the position
        // PointF.
        fields.setClassLoader(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the whole bundle and nothing else, which matches the Parcel constructor, since it
        // reads exactly one bundle.
        parcel.writeBundle(fields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * How many milliseconds must pass for the number displayed to increase by 1.
     */
    public long getMsPerIncrement() {
        // Bundle.getLong gives 0 for a missing key, and validate makes sure a built component has
        // this value.
        return fields.getLong(FIELD_MS_PER_INCREMENT);
    }

    /**
     * The lowest value to be rendered.
     */
    public long getLowestValue() {
        // validate does not require this key, so an unset lowest value reads back as 0.
        return fields.getLong(FIELD_LOWEST_VALUE);
    }

    /**
     * The highest value to be rendered.
     */
    public long getHighestValue() {
        return fields.getLong(FIELD_HIGHEST_VALUE);
    }

    /**
     * The amount of time to offset the time by, to ensure any rollover (e.g. an hour) will
     * occur at the right point. Note this does not take into account and offset caused by
     * daylight savings or other large offset changes.
     */
    public long getTimeOffsetMs() {
        return fields.getLong(FIELD_TIME_OFFSET_MS);
    }

    /**
     * The minimum number of digits shown; zeros are placed in front of shorter values.
     */
    public int getMinDigitsShown() {
        return fields.getInt(FIELD_MIN_DIGITS_SHOWN);
    }

    /**
     * The {@link ComponentId} we should use to retrieve the font images from.
     */
    public int getFontComponentId() {
        return fields.getInt(FIELD_FONT_COMPONENT_ID);
    }

    /**
     * Gets position for drawing digits.
     */
    public PointF getPosition() {
        // Returns null when no position was set; otherwise it returns a new PointF, so changing
        // the returned point does not alter the stored one.
        PointF position = fields.getParcelable(FIELD_POSITION);
        if (position == null) {
            return null;
        }
        return new PointF(position.x, position.y);
    }

    /**
     * The foreground color to be applied when drawing digits with no bitmap associated.
     */
    public int getForegroundColor() {
        return fields.getInt(FIELD_FOREGROUND_COLOR);
    }

    /**
     * The background color to be applied when drawing digits with no bitmap associated.
     */
    public int getBackgroundColor() {
        return fields.getInt(FIELD_BACKGROUND_COLOR);
    }

    /**
     * Returns the number to be shown for a given time.
     */
    public long getDisplayNumberForTime(long currentTimeMs) {
        // Shifts UTC milliseconds to local wall-clock milliseconds using the default time zone's
        // offset at that instant, so counting whole steps from zero lands on local boundaries such
        // as local midnight. The zone is read again on every call.
        currentTimeMs += TimeZone.getDefault().getOffset(currentTimeMs);
        // Inclusive width of the range: 0 to 59 gives 60, and 1 to 12 gives 12. Highest must not
        // be below lowest, because a width of zero makes the modulo below throw
        // ArithmeticException.
        long valueRange = getHighestValue() - getLowestValue() + 1;
        // Counts whole steps since the epoch, then wraps them. Example for SECONDS (step 1000,
        // range 0 to 59): a local time of 125,000 ms gives 125 steps, 125 % 60 = 5, plus lowest 0,
        // so it shows 5. A step of zero throws ArithmeticException.
        return ((currentTimeMs + getTimeOffsetMs()) / getMsPerIncrement())
            % valueRange + getLowestValue();
    }

    /**
     * A {@link android.os.Parcelable.Creator} used when generating this drawn component
     * from a {@link Parcel}.
     */
    public static final Parcelable.Creator<ColorNumberComponent> CREATOR =
        new Parcelable.Creator<ColorNumberComponent>() {

            @Override
            public ColorNumberComponent createFromParcel(Parcel parcel) {
                // Rebuilds the component from the single bundle that writeToParcel wrote.
                return new ColorNumberComponent(parcel);
            }

            @Override
            public ColorNumberComponent[] newArray(int size) {
                return new ColorNumberComponent[size];
            }
        };

    /**
     * A {@link android.support.wearable.watchface.decomposition.BaseComponent.Builder}
     * to create a {@link ColorNumberComponent}.
     */
    public static class Builder
        extends BaseDrawnBuilder<Builder, ColorNumberComponent> {

        /*
         * Formats for various types of time. These offset the value at which milliseconds are
         * calculated and also have a default number of digits.
         */
        /** Display seconds, as values between 0 and 59, placed into one or more digits */
        public static final int SECONDS = 1;
        /** Display minutes, as values between 0 and 59, placed into one or more digits */
        public static final int MINUTES = 2;
        /** Display hours, as values between 1 and 12, placed into one or more digits */
        public static final int HOURS_12 = 3;
        /** Display hours, as values between 0 and 23, placed into one or more digits */
        public static final int HOURS_24 = 4;
        /** Show days of week as values from 0 to 6, one digit */
        public static final int DAY_OF_WEEK = 5;
        /** Display numerical day of month, as values between 1 and 31, one or two digits */
        public static final int DAY_OF_MONTH = 6;
        /** Display a zero-indexed month, where January is 0 and December 11. One or two digits. */
        public static final int MONTH_ZERO_INDEX = 7;
        /**
         * Display a numerical month, where January is 1 and December 12. One or two digits always.
         */
        public static final int MONTH_NUMERICAL = 8;

        /**
         * The number base validate uses to derive a digit count from the highest value; nothing
         * else reads it.
         */
        private int digitCount = 10;

        /**
         * Constructs a Builder with a standard format for displaying time.
         */
        public Builder(int format) {
            // Takes the reference instant from the system clock, so the day and month presets fit
            // the month current at construction.
            this(format, System.currentTimeMillis());
        }

        /**
         * this() installs the component factory. The setters called below then fill fields with
         * the preset's values, and later setter calls on the builder can overwrite them.
         */
        Builder(int format, long currentTimeMs) {
            this();
            switch (format) {
                case SECONDS:
                    setMsPerIncrement(TimeUnit.SECONDS.toMillis(1));
                    setLowestValue(0);
                    setHighestValue(59);
                    break;
                case MINUTES:
                    setMsPerIncrement(TimeUnit.MINUTES.toMillis(1));
                    setLowestValue(0);
                    setHighestValue(59);
                    break;
                case HOURS_12:
                    setMsPerIncrement(TimeUnit.HOURS.toMillis(1));
                    setLowestValue(1);
                    setHighestValue(12);
                    // Shifting back one hour makes 12 show in the hour after each boundary. At
                    // local midnight, 24k hours minus 1 wraps modulo 12 to 11, plus lowest 1, so
                    // it shows 12. At 13:00, 24k + 12 wraps to 0 and shows 1.
                    setTimeOffsetMs(-TimeUnit.HOURS.toMillis(1));
                    // Set here so validate does not derive 2 from the highest value of 12; hours 1
                    // to 9 show as one digit.
                    setMinDigitsShown(1);
                    break;
                case HOURS_24:
                    setMsPerIncrement(TimeUnit.HOURS.toMillis(1));
                    setLowestValue(0);
                    setHighestValue(23);
                    break;
                case DAY_OF_WEEK:
                    setMsPerIncrement(TimeUnit.DAYS.toMillis(1));
                    setLowestValue(0);
                    // The −4 day offset below puts 0 on Mondays. The epoch day, 1 January 1970,
                    // was a Thursday, so day count 4 (the following Monday) maps to (4 − 4) % 7 =
                    // 0, and so does every seventh day after it.
                    setHighestValue(6);
                    //Monday start
                    setTimeOffsetMs(TimeUnit.DAYS.toMillis(-4));
                    break;
                case DAY_OF_MONTH:
                    // The month length comes from the calendar at the reference instant, so the
                    // range and offset fit that month only. They are stored once and not
                    // recomputed on each call.
                    GregorianCalendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(currentTimeMs);
                    int numberOfDays = calendar.getActualMaximum(Calendar.DATE);
                    setMsPerIncrement(TimeUnit.DAYS.toMillis(1));
                    setLowestValue(1);
                    setHighestValue(numberOfDays);
                    setMinDigitsShown(1);
                    // Applies the same local shift that getDisplayNumberForTime applies, so the
                    // offset computed here lines up with what that method sees at this instant.
                    long currentTimeLocal = calendar.getTimeInMillis() +
                        TimeZone.getDefault().getOffset(calendar.getTimeInMillis());
                    // The day number the formula would show with no offset: whole local days since
                    // the epoch, wrapped by the month length, plus 1.
                    long currentDay = (currentTimeLocal / TimeUnit.DAYS.toMillis(1)
                        % numberOfDays) + 1;
                    // The offset moves the count so the formula gives the real date at the
                    // reference instant. Example: in a 31-day month at 19,000 local days, 19,000 %
                    // 31 = 28, so currentDay is 29. On the 15th the offset is −14 days, and
                    // (19,000 − 14) % 31 + 1 = 15.
                    setTimeOffsetMs(TimeUnit.DAYS.toMillis(calendar.get(Calendar.DATE) - currentDay));
                    break;
                case MONTH_ZERO_INDEX:
                    calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(currentTimeMs);
                    // One step spans the current month's length, for example 30 days is
                    // 2,592,000,000 ms. calendar.get(Calendar.MONTH) is zero-based, which is why
                    // this preset starts at 0.
                    setMsPerIncrement(TimeUnit.DAYS.toMillis(
                        calendar.getActualMaximum(Calendar.DATE)));
                    setLowestValue(0);
                    setHighestValue(11);
                    setMinDigitsShown(1);
                    setTimeOffsetMs(calculateMonthTimeOffset(calendar));
                    break;
                case MONTH_NUMERICAL:
                    calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(currentTimeMs);
                    setMsPerIncrement(TimeUnit.DAYS.toMillis(
                        calendar.getActualMaximum(Calendar.DATE)));
                    // Uses the same step and offset as MONTH_ZERO_INDEX. Raising lowest to 1
                    // shifts every shown month up by one, so June shows 6.
                    setLowestValue(1);
                    setHighestValue(12);
                    setMinDigitsShown(1);
                    setTimeOffsetMs(calculateMonthTimeOffset(calendar));
                    break;
                default:
                    // Any other format value stops here rather than leaving the step and range
                    // unset.
                    throw new IllegalArgumentException("preset type not recognised");

            }
        }

        /**
         * Adds a day correction, as in DAY_OF_MONTH, to a month correction, so that (local +
         * offset) / monthLength % 12 gives calendar.get(MONTH) at the calendar's instant. Example
         * with a 30-day month at 19,000 local days: the month index is 633 % 12 = 9 and the day is
         * 19,000 % 30 + 1 = 11. On 15 June (MONTH 5) the corrections are +4 days and 30 × (5 − 9)
         * = −120 days, and 18,884 / 30 = 629, with 629 % 12 = 5.
         */
        private static long calculateMonthTimeOffset(Calendar calendar) {
            long currentTimeLocal = calendar.getTimeInMillis() +
                TimeZone.getDefault().getOffset(calendar.getTimeInMillis());
            long currentMonthNumberOfDays = calendar.getActualMaximum(Calendar.DATE);
            long currentMonthLengthMs = TimeUnit.DAYS.toMillis(currentMonthNumberOfDays);
            long currentDay = (currentTimeLocal / TimeUnit.DAYS.toMillis(1)
                % currentMonthNumberOfDays) + 1;
            long currentDayOffset = TimeUnit.DAYS.toMillis(calendar.get(Calendar.DATE) - currentDay);
            // The month index the formula would give with no offset, treating every month as
            // having the current month's length.
            long currentMonth = (currentTimeLocal / currentMonthLengthMs) % 12;
            long currentMonthOffset = currentMonthLengthMs * (calendar.get(Calendar.MONTH)
                - currentMonth);
            return currentDayOffset + currentMonthOffset;
        }

        public Builder() {
            // The factory reaches the private Bundle constructor, so components are made only from
            // a builder's fields or from a Parcel.
            super(new BaseComponent.ComponentFactory<ColorNumberComponent>() {
                @Override
                public ColorNumberComponent buildComponent(Bundle bundle) {
                    return new ColorNumberComponent(bundle);
                }
            });
        }

        /**
         * How many milliseconds must pass for the number displayed to increase by 1. Defaults to
         * the value set by {@link #Builder(int)}
         */
        public Builder setMsPerIncrement(long msPerIncrement) {
            fields.putLong(FIELD_MS_PER_INCREMENT, msPerIncrement);
            return this;
        }

        /**
         * The lowest value to be rendered.
         */
        public Builder setLowestValue(long lowestValue) {
            fields.putLong(FIELD_LOWEST_VALUE, lowestValue);
            return this;
        }

        /**
         * The highest value to be rendered; for example if displaying a day of week where
         * 0 is Monday and 6 is Sunday, highest value will be 6. If not set, defaults to the
         * value set by {@link #Builder(int)}
         */
        public Builder setHighestValue(long highestValue) {
            fields.putLong(FIELD_HIGHEST_VALUE, highestValue);
            return this;
        }

        /**
         * The amount of time to offset the time by, to ensure any rollover (e.g. an hour) will
         * occur at the right point. If not set, defaults to the value set by {@link #Builder(int)}
         */
        public Builder setTimeOffsetMs(long timeOffsetMs) {
            fields.putLong(FIELD_TIME_OFFSET_MS, timeOffsetMs);
            return this;
        }

        /**
         * Any zeros placed in front of any single digits. These will still count to the offset set
         * by digit formatting. For example, when displaying hours during a 24 hour day, this
         * will be set to 2 by default, ensuring that zeros are shown to the left of any digits
         * that represent values less than 10. If not set, defaults to the value set by
         * {@link #Builder(int)}
         */
        public Builder setMinDigitsShown(int minDigitsShown) {
            fields.putInt(FIELD_MIN_DIGITS_SHOWN, minDigitsShown);
            return this;
        }

        /**
         * The {@link ComponentId} we should use to retrieve the font images from.
         * You must either set this or {@link #setFontComponent(CustomFontComponent)}.
         */
        public Builder setFontComponentId(int componentId) {
            fields.putInt(FIELD_FONT_COMPONENT_ID, componentId);
            return this;
        }

        /**
         * The {@link CustomFontComponent} for retrieving the font images from. This will
         * be used to retrieve the {@link ComponentId} we use to get the fonts. You must either
         * set this or {@link #setFontComponentId(int)}.
         */
        public Builder setFontComponent(CustomFontComponent fontComponent) {
            // Stores only the component's id, under the same key as setFontComponentId, so
            // whichever of the two runs last wins. A null component throws NullPointerException.
            fields.putInt(FIELD_FONT_COMPONENT_ID, fontComponent.getComponentId());
            return this;
        }

        /**
         * The position of the digits on the canvas.
         */
        public Builder setPosition(PointF position) {
            fields.putParcelable(FIELD_POSITION, position);
            return this;
        }

        /**
         * The foreground color to be applied to the numbers when there is no bitmap.
         */
        public Builder setForegroundColor(int foregroundColor) {
            fields.putInt(FIELD_FOREGROUND_COLOR, foregroundColor);
            return this;
        }

        /**
         * The background color to be applied to the numbers when there is no bitmap.
         */
        public Builder setBackgroundColor(int backgroundColor) {
            fields.putInt(FIELD_BACKGROUND_COLOR, backgroundColor);
            return this;
        }

        @Override
        protected void validate() {
            // The base-class checks run first. This builder then requires a step length and a
            // highest value, while the lowest value and time offset may stay unset and read back
            // as 0.
            super.validate();
            if (!fields.containsKey(FIELD_MS_PER_INCREMENT)) {
                throw new IllegalStateException("Ms per increment must be specified");
            }
            if (!fields.containsKey(FIELD_HIGHEST_VALUE)) {
                throw new IllegalStateException("Highest value must be specified");
            }
            if (!fields.containsKey(FIELD_MIN_DIGITS_SHOWN)) {
                // When no digit count was set, this derives floor(log10(highest)) + 1, the number
                // of decimal digits: 59 gives 1.77, so 2, and 6 gives 0.78, so 1. A highest value
                // of 0 gives −Infinity, which casts to Long.MIN_VALUE, whose int cast is 0, so the
                // count is 1.
                long maxDigit =
                    (long) (Math.log((double) fields.getLong(FIELD_HIGHEST_VALUE))
                        / Math.log((double) digitCount));
                setMinDigitsShown((int) maxDigit + 1);
            }
        }

        @Override
        Builder getThis() {
            return this;
        }
    }
}
