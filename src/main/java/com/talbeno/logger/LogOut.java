/*
 * Declares the info, debug and error calls that every output must handle, including variadic
 * forms. Subclasses can turn those forms into one message with the shared toString.
 */
package com.talbeno.logger;

/**
 * An output that L forwards each call to.
 */
public abstract class LogOut {

    public abstract void i(String tag, String msg);

    public abstract void i(String tag, String... msg);

    public abstract void i(String tag, Object... msg);

    public abstract void d(String tag, String msg);

    public abstract void d(String tag, String... msg);

    public abstract void d(String tag, Object... msg);

    public abstract void e(String tag, String msg);

    public abstract void e(String tag, Object... msg);

    public abstract void e(String tag, Throwable throwable);

    public abstract void e(String tag, String msg, Throwable throwable);

    /**
     * Joins the parts in order into one message.
     */
    protected String toString(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append(Object) writes null as "null" and adds no separator, so (1, null,
        // 2.5) gives "1null2.5", and an empty array gives "".
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
