package dev.selronex.tikfanspro.eventbus;

/** A backend error handled app-wide (401, 601, 602, 607), posted on the event bus. */
public class ApiErrEvent {
    public int errorCode;

    public ApiErrEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
