/*
 * Parses RFC 3339 style instant text into Date, Calendar or Timestamp values and registers how
 * those three types print as #inst literals. The static initializer runs load once: it switches
 * namespace, records the library as loaded, then builds the parser, month-length and thread-local
 * formatter functions and stores them in static fields. Reading runs text through parse_timestamp
 * into a ten-int field array. validated then checks ranges and hands the array to a construct
 * function. Printing reads the thread-local formatters, so those fields must be set before any
 * print runs.
 */
package clojure;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.Writer;
import java.sql.Timestamp;
import java.text.*;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.regex.*;

public class instant__init {
    /**
     * Each field holds a function or value built by load; fields that load never assigns stay
     * null.
     */
    public static Object read_instant_calendar;
    public static Object print_timestamp;
    public static Object thread_local_utc_timestamp_format;
    public static Object indivisible_QMARK_;
    public static Object fail;
    public static Object thread_local_utc_date_format;
    public static Object construct_calendar;
    public static Object days_in_month;
    public static Object leap_year_QMARK_;
    public static Object read_instant_date;
    public static Object parse_timestamp;
    public static Object zero_fill_right;
    public static Object divisible_QMARK_;
    public static Object parse_int;
    public static Object verify;
    public static Object print_calendar;
    public static Object construct_timestamp;
    public static Object read_instant_timestamp;
    public static Object construct_date;
    public static Object validated;
    public static Object print_date;
    /**
     * __init0 fills these before load runs: the in-ns var, this namespace's symbol, the core
     * namespace symbol and the three instant classes.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Object const__27;
    public static Object const__31;
    public static Object const__36;
    public Object __LEAN_COMPILATION_FLAG__;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new instant$loading__1186__auto____3901().invoke();
            // The core namespace is not added to the loaded-libs set; every other namespace
            // records its symbol there inside a transaction.
            if(!((Symbol) const__1).equals(const__2))
                LockingTransaction.runInTransaction((Callable) new instant$fn__3903());
            // parse_timestamp must be assigned before the partial calls below, which capture its
            // value at that moment.
            parse_timestamp = new instant$fn__3911().invoke();
            // days_in_month is read through this static field each time a validated function runs.
            days_in_month = new instant$fn__3923().invoke();
            thread_local_utc_date_format = new instant$fn__3930().invoke();
            ((MultiFn) core__init.print_method).addMethod(const__27, new instant$fn__3938());
            ((MultiFn) core__init.print_dup).addMethod(const__27, new instant$fn__3940());
            ((MultiFn) core__init.print_method).addMethod(const__31, new instant$fn__3943());
            ((MultiFn) core__init.print_dup).addMethod(const__31, new instant$fn__3945());
            thread_local_utc_timestamp_format = new instant$fn__3947().invoke();
            ((MultiFn) core__init.print_method).addMethod(const__36, new instant$fn__3955());
            ((MultiFn) core__init.print_dup).addMethod(const__36, new instant$fn__3957());
            // Each reader is a one-argument function of text: parse into fields, validate, then
            // build the Date, Calendar or Timestamp.
            read_instant_date = ((IFn) core$partial.__instance).invoke(parse_timestamp, instant$validated.__instance.invoke(instant$construct_date.__instance));
            read_instant_calendar = ((IFn) core$partial.__instance).invoke(parse_timestamp, instant$validated.__instance.invoke(instant$construct_calendar.__instance));
            read_instant_timestamp = ((IFn) core$partial.__instance).invoke(parse_timestamp, instant$validated.__instance.invoke(instant$construct_timestamp.__instance));
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "clojure.instant");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__27 = RT.classForName("java.util.Date");
        const__31 = RT.classForName("java.util.Calendar");
        const__36 = RT.classForName("java.sql.Timestamp");
    }

    static {
        __init0();
        // Pushes namespace and class-loader bindings that the finally block pops even when load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("clojure.instant__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static class instant$loading__1186__auto____3901 extends AFn {
        public Object invoke() {
            return null;
        }
    }

    static class instant$fn__3903 extends AFn {
        public Object invoke() {
            return core__init._STAR_loaded_libs_STAR_.add(const__1);
        }
    }

    // An instant's fields: years, months, days, hours, minutes, seconds, nanoseconds, offset sign
    // (-1, 0 or 1), offset hours, offset minutes.
    static class instant$fn__3911 extends AFn {
        /**
         * Groups 1 to 10 fill the ten fields in order; a later part may appear only when every
         * earlier one does, so "2020-05" matches.
         */
        static final Pattern TIMESTAMP = Pattern.compile("(\\d{4})(?:-(\\d{2})(?:-(\\d{2})(?:T(\\d{2})"
                + "(?::(\\d{2})(?::(\\d{2})(?:\\.(\\d+))?)?)?)?)?)?(?:Z|([-+])(\\d{2}):(\\d{2}))?");

        public Object invoke() {
            return new AFn() {
                public Object invoke(Object newInstant, Object text) throws Exception {
                    Matcher m = TIMESTAMP.matcher((CharSequence) text);
                    // matches requires the whole text to fit the pattern, so trailing characters
                    // are rejected.
                    if (!m.matches())
                        throw new RuntimeException("Unrecognized date/time syntax: " + text);
                    int[] fields = new int[10];
                    for (int i = 0; i < 10; i++) {
                        String g = m.group(i + 1);
                        // Absent month and day default to 1 and other absent fields to 0, so a
                        // missing offset leaves the sign 0. Fraction digits are right-padded to
                        // nine and cut: ".5" gives 500000000, and digits past the ninth are
                        // dropped.
                        fields[i] = g == null ? (i == 1 || i == 2 ? 1 : 0)
                                : i == 6 ? Integer.parseInt((g + "00000000").substring(0, 9))
                                : i == 7 ? (g.equals("-") ? -1 : 1) : Integer.parseInt(g);
                    }
                    // newInstant receives the raw array and is responsible for any range checks.
                    return ((IFn) newInstant).invoke(fields);
                }
            };
        }
    }

    static class instant$fn__3923 extends AFn {
        public Object invoke() {
            return new AFn() {
                public Object invoke(Object month, Object leapYear) {
                    int m = (Integer) month;
                    // Example: month 2 in a leap year gives 29, month 9 gives 30. Months outside 1
                    // to 12 would give 31, but validated rejects them before this is called.
                    return m == 2 ? ((Boolean) leapYear ? 29 : 28) : m == 4 || m == 6 || m == 9 || m == 11 ? 30 : 31;
                }
            };
        }
    }

    static class instant$validated extends AFn {
        static final instant$validated __instance = new instant$validated();

        public Object invoke(Object constructor) {
            return new AFn() {
                public Object invoke(Object fields) throws Exception {
                    int[] f = (int[]) fields;
                    // Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
                    boolean leapYear = f[0] % 4 == 0 && (f[0] % 100 != 0 || f[0] % 400 == 0);
                    // Only month and day are checked against a lower bound. Second 60 is accepted
                    // only when the minute is 59.
                    if (f[1] < 1 || f[1] > 12 || f[2] < 1 || f[2] > (Integer) ((IFn) days_in_month).invoke(f[1], leapYear)
                            || f[3] > 23 || f[4] > 59 || f[5] > (f[4] == 59 ? 60 : 59) || f[8] > 23 || f[9] > 59)
                        throw new RuntimeException("Instant fields out of range: " + Arrays.toString(f));
                    return ((IFn) constructor).invoke(f);
                }
            };
        }
    }

    static class instant$construct_calendar extends AFn {
        static final instant$construct_calendar __instance = new instant$construct_calendar();

        public Calendar invoke(Object fields) {
            int[] f = (int[]) fields;
            // The zone is a fixed GMT offset built from sign, hours and minutes: sign -1, 5 and 30
            // give GMT-05:30, and sign 0 gives GMT+00:00.
            Calendar c = new GregorianCalendar(TimeZone.getTimeZone(
                    String.format("GMT%s%02d:%02d", f[7] < 0 ? "-" : "+", f[8], f[9])));
            // Calendar months are zero-based, hence the minus one.
            c.set(f[0], f[1] - 1, f[2], f[3], f[4], f[5]);
            // Only millisecond precision survives here: 123456789 ns becomes 123 ms.
            c.set(Calendar.MILLISECOND, f[6] / 1000000);
            return c;
        }
    }

    static class instant$construct_date extends AFn {
        static final instant$construct_date __instance = new instant$construct_date();

        public Object invoke(Object fields) {
            // A Date keeps only the instant in milliseconds, so the parsed offset is applied but
            // not retained.
            return instant$construct_calendar.__instance.invoke(fields).getTime();
        }
    }

    static class instant$construct_timestamp extends AFn {
        static final instant$construct_timestamp __instance = new instant$construct_timestamp();

        public Object invoke(Object fields) {
            Timestamp t = new Timestamp(instant$construct_calendar.__instance.invoke(fields).getTimeInMillis());
            // Restores the full nanosecond fraction that the calendar's milliseconds dropped;
            // setNanos replaces the fractional second.
            t.setNanos(((int[]) fields)[6]);
            return t;
        }
    }

    // A date format is not thread safe: each thread gets its own.
    static class instant$fn__3930 extends AFn {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";

        public Object invoke() {
            // Each thread builds its format on its first get and keeps it. The pattern field is
            // read at that time, so the subclass's pattern applies.
            return ThreadLocal.withInitial(() -> {
                DateFormat format = new SimpleDateFormat(pattern);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
            });
        }
    }

    static class instant$fn__3947 extends instant$fn__3930 {
        {
            // This instance initializer runs after the field initializer, so this pattern replaces
            // the millisecond one; the timestamp printer appends nanoseconds itself.
            pattern = "yyyy-MM-dd'T'HH:mm:ss";
        }
    }

    // RFC 3339 writes -00:00 where the local offset is unknown.
    static class instant$fn__3938 extends AFn {
        public Object invoke(Object date, Object writer) throws Exception {
            // Output is in UTC with millisecond precision, for example #inst
            // "2020-01-02T03:04:05.006-00:00".
            DateFormat format = ((ThreadLocal<DateFormat>) thread_local_utc_date_format).get();
            ((Writer) writer).write("#inst \"" + format.format(date) + "-00:00\"");
            return null;
        }
    }

    /**
     * print_dup writes the same text as print_method.
     */
    static class instant$fn__3940 extends instant$fn__3938 {
    }

    static class instant$fn__3943 extends AFn {
        public Object invoke(Object calendar, Object writer) throws Exception {
            // The format is built per call because the zone comes from each calendar. XXX prints
            // the offset, such as +01:00, or Z at zero offset.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            format.setTimeZone(((Calendar) calendar).getTimeZone());
            ((Writer) writer).write("#inst \"" + format.format(((Calendar) calendar).getTime()) + "\"");
            return null;
        }
    }

    static class instant$fn__3945 extends instant$fn__3943 {
    }

    static class instant$fn__3955 extends AFn {
        public Object invoke(Object timestamp, Object writer) throws Exception {
            DateFormat format = ((ThreadLocal<DateFormat>) thread_local_utc_timestamp_format).get();
            ((Writer) writer).write("#inst \"" + format.format(timestamp)
                    + String.format(".%09d-00:00\"", ((Timestamp) timestamp).getNanos()));
            return null;
        }
    }

    static class instant$fn__3957 extends instant$fn__3955 {
    }
}
