package model;

/** A calendar reminder a page asks for: its title and start and end times in milliseconds. */
public class CalendarEvent {

    public final String title;
    public final long startTime;
    public final long endTime;

    public CalendarEvent(String title, long startTime, long endTime) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
