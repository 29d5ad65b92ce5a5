/*
 * Maps an error code to a fixed English message; -1 and -2 are connection failures, 401 and 600 to
 * 610 come from the backend, and every other code gets a generic text naming it.
 */
package unnamed;

/** Text for the backend's error codes (and -1 / -2 for connection failures). */
public class ErrorMessages {
    public static String forCode(int code) {
        switch (code) {
            case -1: return "Could not reach the server. Please try again.";
            case -2: return "The secure connection to the server failed.";
            case 401: return "Your session has expired. Please sign in again.";
            case 600: return "The request is not valid.";
            case 601: return "The request could not be verified.";
            case 602: return "Your account cannot do this.";
            // CampaignCallbackTask handles this code with its duplicate dialog instead of a plain
            // error.
            case 603: return "A campaign for this video is already running.";
            case 604: return "You have already done this campaign.";
            case 605: return "This campaign is no longer available.";
            case 606: return "You have no follows left today.";
            case 607: return "This campaign has changed.";
            case 608: return "You do not have enough coins.";
            case 609: return "The purchase could not be verified.";
            case 610: return "The amount is out of range.";
            // e.g. forCode(999) returns "Unknown error (999)." so an unmapped code still reaches
            // the user.
            default: return "Unknown error (" + code + ").";
        }
    }
}
