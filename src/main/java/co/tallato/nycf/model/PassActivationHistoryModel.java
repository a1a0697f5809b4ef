package co.tallato.nycf.model;

/**
 * One activation of a pass: product name, activation time in epoch seconds, pass id and booking.
 */
public class PassActivationHistoryModel {
    private final String name;
    private final long timestamp;
    private final String uuid;
    private final Integer bookingId;

    public PassActivationHistoryModel(String name, long timestamp, String uuid, Integer bookingId) {
        this.name = name;
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.bookingId = bookingId;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getBookingId() {
        return bookingId;
    }
}
