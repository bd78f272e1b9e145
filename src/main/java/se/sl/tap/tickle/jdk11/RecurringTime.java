/*
 * Represents a daily time-of-day window from from to to, both inclusive. in checks it against the
 * wall-clock time of an instant in the zone DateTimeParser.STOCKHOLM_TIME. parse reads text of the
 * form @R/T<from>/T<to>.
 */
package se.sl.tap.tickle.jdk11;

import java.time.Instant;
import java.time.LocalTime;
import java.util.Objects;
import java.util.regex.Pattern;

import se.sl.tap.tickle.DateTimeParser;
import se.sl.tap.tickle.Temporal;

public class RecurringTime implements Temporal {

	/**
	 * Regular expression pattern for recurring times.
	 * </p>
	 * Example: <code>@R/T01:02:03/T04:05:06</code>
	 * would match the following groups, where group 0 is the whole string:
	 * <ol>
	 *   <li><code>T01:02:03</code></li>
	 *   <li><code>T04:05:06</code></li>
	 * </ol>
	 */
	private static final Pattern PATTERN = Pattern.compile("^@R/(T[^/]+)/(T[^/]+)$");

	private final LocalTime from;

	private final LocalTime to;

	public RecurringTime(LocalTime from, LocalTime to) {
		if (from == null) {
			throw new NullPointerException("from is marked non-null but is null");
		}
		if (to == null) {
			throw new NullPointerException("to is marked non-null but is null");
		}
		this.from = from;
		this.to = to;
	}

	public int hashCode() {
		return Objects.hash(from, to);
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RecurringTime)) {
			return false;
		}
		RecurringTime other = (RecurringTime) o;
		return !Objects.equals(from, other.from) ? false : (
			!Objects.equals(to, other.to) ? false : true
		);
	}

	@Override
	public String toString() {
		return "RecurringTime [from=" + from + ", to=" + to + "]";
	}

	@Override
	public boolean in(Instant instant) {
		if (instant == null) {
			throw new NullPointerException("time is marked non-null but is null");
		}

		// The date is dropped, so the same window applies on every day.
		var localTime = instant.atZone(DateTimeParser.STOCKHOLM_TIME).toLocalTime();

		// Example: from 22:00 to 02:00 takes the else branch, where 23:00 passes the first test,
		// 01:00 passes the second, and 12:00 fails both. When from equals to, every time passes
		// one of the two tests, so the window covers the whole day.
		if (from.isBefore(to)) {
			return !localTime.isBefore(from) && !localTime.isAfter(to);
		} else {
			// The interval wraps around midnight
			return !localTime.isBefore(from) || !localTime.isAfter(to);
		}
	}

	/**
	 * Both parts must begin with T for the pattern to match. Any failure while parsing a time is
	 * rethrown as IllegalArgumentException.
	 */
	public static RecurringTime parse(String text) {

		if (text == null) {
			throw new NullPointerException("text is marked non-null but is null");
		}

		var matcher = PATTERN.matcher(text);

		if (!matcher.matches()) {
			throw new IllegalArgumentException(
				String.format("Could not parse recurring time: %s does not match pattern %s", text, PATTERN));
		}

		try {
			var from = DateTimeParser.parseToLocalTime(matcher.group(1));
			var to = DateTimeParser.parseToLocalTime(matcher.group(2));

			return new RecurringTime(from, to);
		} catch (Exception e) {
			throw new IllegalArgumentException(
				String.format("Could not parse recurring time: %s", text, e));
		}
	}
}
