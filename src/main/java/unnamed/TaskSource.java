/*
 * Contract for anything that can hand out a CookieJarHolder when asked.
 */
package unnamed;

public interface TaskSource {
    CookieJarHolder getTask();
}
