package app.data.converter;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds; null stays null both ways.
 */
public class Converters {

    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
