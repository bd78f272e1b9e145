/*
 * Represents a single closed interval of instants from from to to. The constructors build it from
 * two instants, two zoned times, one zoned time spanning one day, a start plus an amount, or an
 * amount before an end. parse chooses among these by whether the text has a second part and which
 * part starts with P.
 */
package se.sl.tap.tickle.jdk11;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAmount;
import java.util.Objects;
import java.util.regex.Pattern;

import se.sl.tap.tickle.DateTimeParser;
import se.sl.tap.tickle.Temporal;

public class SpecificTemporal implements Temporal {

	/**
	 * Regular expression pattern for specific temporal.
	 * </p>
	 * Example: <code>@2019-01-02T03:04:05Z/2019-01-02T03:04:05Z</code>
	 * would match the follwoing groups, where group 0 is the whole string:
	 * <ol>
	 *   <li><code>2019-01-02T03:04:05Z</code></li>
	 *   <li><code>2019-01-02T03:04:05Z</code></li>
	 * </ol>
	 * Example: <code>@2000/PT10M</code>
	 * would match the following groups:
	 * <ol>
	 *   <li><code>2000</code></li>
	 *   <li><code>PT10M</code></li>
	 * </ol>
	 * Example: <code>@PT01H/2000</code>
	 * would match the following groups:
	 * <ol>
	 *   <li><code>PT01H</code></li>
	 *   <li><code>2000</code></li>
	 * </ol>
	 */
	private static final Pattern PATTERN = Pattern.compile("^@([^/]+)(?:/([^/]+))?$");

	/**
	 * Bounds are stored as instants, so the zone is dropped and equality compares points in time
	 * only.
	 */
	private final Instant from;

	private final Instant to;
	
	public int hashCode() {
		return Objects.hash(from, to);
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SpecificTemporal)) {
			return false;
		}
		SpecificTemporal other = (SpecificTemporal) o;
		return !Objects.equals(from, other.from) ? false : (
			!Objects.equals(to, other.to) ? false : true
		);
	}

	@Override
	public String toString() {
		return "SpecificTemporal [from=" + from + ", to=" + to + "]";
	}

	/**
	 * If from is later than to, the interval is empty and in returns false for every instant.
	 */
	public SpecificTemporal(Instant from, Instant to) {
		if (from == null) {
			throw new NullPointerException("from is marked non-null but is null");
		}
		if (to == null) {
			throw new NullPointerException("to is marked non-null but is null");
		}
		this.from = from;
		this.to = to;
	}

	/**
	 * A null argument raises NullPointerException already in the delegating call, because it is
	 * dereferenced there.
	 */
	public SpecificTemporal(ZonedDateTime from, ZonedDateTime to) {
		this(from.toInstant(), to.toInstant());
		if (from == null) {
			throw new NullPointerException("from is marked non-null but is null");
		}
		if (to == null) {
			throw new NullPointerException("to is marked non-null but is null");
		}
	}

	/**
	 * plusDays adds one calendar day in local time, so across an offset change the span can be 23
	 * or 25 hours.
	 */
	public SpecificTemporal(ZonedDateTime from) {
		this(from, from.plusDays(1));
		if (from == null) {
			throw new NullPointerException("from is marked non-null but is null");
		}
	}

	/**
	 * The end is from plus amountAfter, for example ten minutes later for PT10M.
	 */
	public SpecificTemporal(ZonedDateTime from, TemporalAmount amountAfter) {
		this(from, from.plus(amountAfter));
		if (from == null) {
			throw new NullPointerException("from is marked non-null but is null");
		}
		if (amountAfter == null) {
			throw new NullPointerException("amountAfter is marked non-null but is null");
		}
	}

	/**
	 * The start is to minus amountBefore.
	 */
	public SpecificTemporal(TemporalAmount amountBefore, ZonedDateTime to) {
		this(to.minus(amountBefore), to);
		if (amountBefore == null) {
			throw new NullPointerException("amountBefore is marked non-null but is null");
		}
		if (to == null) {
			throw new NullPointerException("to is marked non-null but is null");
		}
	}

	@Override
	public boolean in(Instant instant) {
		if (instant == null) {
			throw new NullPointerException("time is marked non-null but is null");
		}

		// Both bounds are inclusive.
		return !instant.isBefore(from) && !instant.isAfter(to);
	}

	public static SpecificTemporal parse(String text) {

		if (text == null) {
			throw new NullPointerException("text is marked non-null but is null");
		}

		var matcher = PATTERN.matcher(text);

		if (!matcher.matches()) {
			throw new IllegalArgumentException(
				String.format("Could not parse specific temporal: %s does not match pattern %s", text, PATTERN));
		}

		try {
			var firstText = matcher.group(1);
			var secondText = matcher.group(2);

			// A single part means one day starting at that time.
			if (secondText == null) {
				var time = DateTimeParser.parseZonedDateTime(firstText);

				return new SpecificTemporal(time);
			} else if (firstText.startsWith("P")) {
				var amount = DateTimeParser.parseTemporalAmount(firstText);
				var time = DateTimeParser.parseZonedDateTime(secondText);

				return new SpecificTemporal(amount, time);
			} else {
				var time = DateTimeParser.parseZonedDateTime(firstText);

				// A second part starting with P is the span after the first time; otherwise it is
				// an explicit end time.
				if (secondText.startsWith("P")) {
					var amount = DateTimeParser.parseTemporalAmount(secondText);

					return new SpecificTemporal(time, amount);
				} else {
					var end = DateTimeParser.parseZonedDateTime(secondText);

					return new SpecificTemporal(time, end);
				}
			}
		} catch (Exception e) {
			// Any failure from parsing a part or from a constructor is rethrown as
			// IllegalArgumentException.
			throw new IllegalArgumentException(
				String.format("Could not parse specific temporal: %s", text, e));
		}
	}
}
