/*
 * Checks that loading libs records them, that instants read three ways print the same through
 * print-method and print-dup, and that date reading fills omitted fields and rejects invalid ones.
 */
package clojure;

import static org.junit.Assert.*;

import clojure.lang.IFn;
import clojure.lang.MultiFn;
import clojure.lang.Symbol;
import java.io.StringWriter;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

public class NamespacesTest {
    static {
        // With a default zone that is not UTC, the UTC results expected below show that reading
        // and printing ignore the JVM zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @Test
    public void loadingRecordsTheLibs() throws Exception {
        for (String lib : new String[] {"clojure.string", "clojure.instant"}) {
            // Initializing the class must add the lib's symbol to the loaded-libs set.
            Class.forName(lib + "__init");
            assertTrue(core__init._STAR_loaded_libs_STAR_.contains(Symbol.intern(null, lib)));
        }
    }

    @Test
    public void readsAndPrintsEachType() throws Exception {
        StringWriter method = new StringWriter(), dup = new StringWriter();
        for (Object reader : new Object[] {instant__init.read_instant_date, instant__init.read_instant_calendar,
                instant__init.read_instant_timestamp}) {
            Object instant = ((IFn) reader).invoke("2024-02-29T10:20:30.123456+01:00");
            ((MultiFn) core__init.print_method).invoke(instant, method);
            ((MultiFn) core__init.print_dup).invoke(instant, dup);
        }
        // From 10:20:30.123456+01:00, Date drops the microseconds and prints UTC 09:20:30.123,
        // Calendar keeps +01:00, and Timestamp keeps all nine fraction digits in UTC.
        assertEquals("#inst \"2024-02-29T09:20:30.123-00:00\"#inst \"2024-02-29T10:20:30.123+01:00\""
                + "#inst \"2024-02-29T09:20:30.123456000-00:00\"", method.toString());
        assertEquals(method.toString(), dup.toString());
    }

    @Test
    public void fillsMissingFieldsAndRejectsBadOnes() throws Exception {
        IFn read = (IFn) instant__init.read_instant_date;
        // Only the year is given, so the defaults yield 2026-01-01T00:00 UTC, which is 1767225600
        // seconds.
        assertEquals(1767225600000L, ((Date) read.invoke("2026")).getTime());
        read.invoke("2000-02-29T23:59:60");
        // 1900 is a century year not divisible by 400, so it is not a leap year, and second 60 is
        // rejected outside 23:59.
        for (String text : new String[] {"2024-1", "2023-02-29", "1900-02-29", "2024-13", "2024-01-01T24", "2024-01-01T10:20:60"})
            assertThrows(text, RuntimeException.class, () -> read.invoke(text));
    }
}
