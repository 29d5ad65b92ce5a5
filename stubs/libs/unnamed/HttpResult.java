// Stand-in for Retrofit's Response: the parsed body (null for a non-2xx answer) and the raw status.
package unnamed;

public class HttpResult<T> {
    public T body;
    public Raw raw;

    public static class Raw {
        public int code;
        public String message;

        public Raw(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
