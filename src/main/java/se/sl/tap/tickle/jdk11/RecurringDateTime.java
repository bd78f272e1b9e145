/*
 * Models a repeating time window. Occurrences start at start and at each later step of interval,
 * and each occurrence covers start through start plus duration. A positive count limits how many
 * occurrences there are; a negative count means they repeat without limit. parse turns text of the
 * form @R<count>/<start>/<interval>[/<duration>] into an instance, and in walks the occurrences in
 * order to test an instant.
 */
package se.sl.tap.tickle.jdk11;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAmount;
import java.util.Objects;
import java.util.regex.Pattern;

import se.sl.tap.tickle.DateTimeParser;
import se.sl.tap.tickle.Temporal;

public class RecurringDateTime implements Temporal {

	/**
	 * Regular expression pattern for recurring date times.
	 * </p>
	 * Example: <code>@R/2019-02-03T04:05:06Z/PT01H/PT01M30S</code>
	 * would match the following groups, where group 0 is the whole string:
	 * <ol>
	 *   <li>an empty string (no recurrence count given)</li>
	 *   <li><code>2019-02-03T04:05:06Z</code></li>
	 *   <li><code>PT01H</code></li>
	 *   <li><code>PT01M30S</code></li>
	 * </ol>
	 * The 4'th group is optional and is <code>null</code> when omitted.
	 */
	private static final Pattern PATTERN = Pattern.compile("^@R(\\d*)/([^/]+)/([^/]+)(?:/([^/]+))?$");

	/**
	 * Number of occurrences that in checks. Zero makes in return false for every instant, and any
	 * negative value means no limit.
	 */
	private final int recurrences;

	private final ZonedDateTime start;

	private final TemporalAmount interval;

	private final TemporalAmount duration;

	/**
	 * Any recurrence count is accepted here, including zero and negative values.
	 */
	public RecurringDateTime(int recurrences, ZonedDateTime start, TemporalAmount interval, TemporalAmount duration) {
		if (start == null) {
			throw new NullPointerException("start is marked non-null but is null");
		}
		if (interval == null) {
			throw new NullPointerException("interval is marked non-null but is null");
		}
		if (duration == null) {
			throw new NullPointerException("duration is marked non-null but is null");
		}
		this.recurrences = recurrences;
		this.start = start;
		this.interval = interval;
		this.duration = duration;
	}

	public int hashCode() {
		return Objects.hash(recurrences, start, interval, duration);
	}

	/**
	 * All four fields must match. ZonedDateTime equality also compares the zone, so the same start
	 * instant written with different offsets gives unequal objects.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RecurringDateTime)) {
			return false;
		}
		RecurringDateTime other = (RecurringDateTime) o;
		return !Objects.equals(recurrences, other.recurrences) ? false : (
			!Objects.equals(start, other.start) ? false : (
				!Objects.equals(interval, other.interval) ? false : (
					!Objects.equals(duration, other.duration) ? false : true
				)
			)
		);
	}

	@Override
	public String toString() {
		return "RecurringDateTime [recurrences=" + recurrences + ", start=" + start + ", interval=" + interval
			+ ", duration=" + duration + "]";
	}

	@Override
	public boolean in(Instant instant) {
		if (instant == null) {
			throw new NullPointerException("time is marked non-null but is null");
		}

		// Example: with start 04:00, interval PT1H, duration PT1M30S and recurrences 2, the
		// instant 05:01 misses the first occurrence (04:00 to 04:01:30) and falls in the second
		// (05:00 to 05:01:30), so the result is true. The instant 06:00 exhausts both occurrences,
		// so the result is false.
		ZonedDateTime dateTime = start;
		
		// A negative recurrence count means the occurrences repeat without limit
		for (int index = 0; recurrences < 0 || index++ < recurrences;) {
			// This early exit relies on each occurrence starting later than the one before, so no
			// later occurrence can contain the instant.
			if (dateTime.toInstant().isAfter(instant)) {
				return false;
			}

			// Both ends are inclusive: an instant equal to the occurrence start or to its end
			// counts as inside.
			if (!instant.isAfter(dateTime.plus(duration).toInstant())) {
				return true;
			}

			// ZonedDateTime.plus adds date-based amounts on the local time line, so a day-based
			// interval keeps the wall-clock time across offset changes.
			dateTime = dateTime.plus(interval);
		}

		return false;
	}

	public static RecurringDateTime parse(String text) {

		if (text == null) {
			throw new NullPointerException("text is marked non-null but is null");
		}

		var matcher = PATTERN.matcher(text);

		if (!matcher.matches()) {
			throw new IllegalArgumentException(
				String.format("Could not parse recurring date time: %s does not match pattern %s", text, PATTERN));
		}

		try {
			// When the fourth group is absent, duration falls back to the text P1D. An empty count
			// group is handled by the private parse.
			return parse(
				matcher.group(1),
				matcher.group(2),
				matcher.group(3),
				matcher.group(4) == null ? "P1D" : matcher.group(4));
		} catch (Exception e) {
			// Any failure from the field parsers, such as a count too large for int, surfaces as
			// IllegalArgumentException.
			throw new IllegalArgumentException(
				String.format("Could not parse recurring date time: %s", text, e));
		}
	}

	private static RecurringDateTime parse(String recurrencesText, String startText, String intervalText, String durationText) {

		if (recurrencesText == null) {
			throw new NullPointerException("recurrencesText is marked non-null but is null");
		}

		if (startText == null) {
			throw new NullPointerException("startText is marked non-null but is null");
		}

		if (intervalText == null) {
			throw new NullPointerException("intervalText is marked non-null but is null");
		}

		if (durationText == null) {
			throw new NullPointerException("durationText is marked non-null but is null");
		}

		// The pattern allows only digits here. Empty becomes -1, meaning unbounded.
		var recurrences = recurrencesText.isEmpty() ? -1 : Integer.parseInt(recurrencesText);
		var start = DateTimeParser.parseZonedDateTime(startText);
		var interval = DateTimeParser.parseTemporalAmount(intervalText);
		var duration = DateTimeParser.parseTemporalAmount(durationText);

		return new RecurringDateTime(recurrences, start, interval, duration);
	}
}
