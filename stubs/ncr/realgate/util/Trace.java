/*
 * Stand-in for NCR RealGate's tracing library (ncr.realgate.util.Trace), which no registry serves.
 * Only what ServerAccess calls; each trace line goes to standard error.
 */
package ncr.realgate.util;

import java.nio.charset.StandardCharsets;

public class Trace {
    public Printer createPrinter(Class<?> c) {
        return new Printer(c.getSimpleName());
    }

    public static class Printer {
        final String name;

        Printer(String name) {
            this.name = name;
        }

        public void methodEnter(String method) {
            println("enter " + method);
        }

        public void methodExit() {
            println("exit");
        }

        public void println(String text) {
            System.err.println(name + ": " + text);
        }

        public void println(String text, Object value) {
            println(text + " " + (value instanceof byte[]
                ? new String((byte[]) value, StandardCharsets.UTF_8) : String.valueOf(value)));
        }

        public void flush() {
            System.err.flush();
        }
    }
}
