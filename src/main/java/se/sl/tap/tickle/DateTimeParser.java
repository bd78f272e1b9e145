package se.sl.tap.tickle;

import static java.time.temporal.ChronoField.DAY_OF_MONTH;
import static java.time.temporal.ChronoField.HOUR_OF_DAY;
import static java.time.temporal.ChronoField.MONTH_OF_YEAR;
import static java.time.temporal.ChronoField.OFFSET_SECONDS;
import static java.time.temporal.ChronoField.YEAR;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAmount;

/**
 * Reads the ISO 8601 parts of a tickle's temporals.
 */
public final class DateTimeParser
{
	/**
	 * The zone of local times, and of date-times written without an offset.
	 */
	public static final ZoneId STOCKHOLM_TIME = ZoneId.of("Europe/Stockholm");

	/**
	 * A date-time cut short from the end: 2019, 2019-02, 2019-02-03, 2019-02-03T04:05[:06[.7]], each
	 * with an optional offset (Z, +01:00). Missing fields start their period.
	 */
	private static final DateTimeFormatter DATE_TIME = new DateTimeFormatterBuilder()
			.appendValue(YEAR, 4)
			.optionalStart().appendLiteral('-').appendValue(MONTH_OF_YEAR, 2)
			.optionalStart().appendLiteral('-').appendValue(DAY_OF_MONTH, 2)
			.optionalStart().appendLiteral('T').append(DateTimeFormatter.ISO_LOCAL_TIME)
			.optionalEnd().optionalEnd().optionalEnd()
			.optionalStart().appendOffsetId().optionalEnd()
			.parseDefaulting(MONTH_OF_YEAR, 1)
			.parseDefaulting(DAY_OF_MONTH, 1)
			.parseDefaulting(HOUR_OF_DAY, 0)
			.toFormatter();

	private DateTimeParser()
	{
	}

	public static ZonedDateTime parseZonedDateTime(final String text)
	{
		final var parsed = DATE_TIME.parse(text);
		final var dateTime = LocalDateTime.from(parsed);

		return parsed.isSupported(OFFSET_SECONDS)
				? ZonedDateTime.of(dateTime, ZoneOffset.from(parsed))
				: dateTime.atZone(STOCKHOLM_TIME);
	}

	public static Instant parseToInstant(final String text)
	{
		return parseZonedDateTime(text).toInstant();
	}

	/**
	 * A duration with a time part (PT1H, P1DT2H) is exact; one without (P1D, P1M) counts calendar
	 * days, months and years.
	 */
	public static TemporalAmount parseTemporalAmount(final String text)
	{
		return text.contains("T") ? Duration.parse(text) : Period.parse(text);
	}

	/**
	 * A time of day written T01:02[:03].
	 */
	public static LocalTime parseToLocalTime(final String text)
	{
		return LocalTime.parse(text.startsWith("T") ? text.substring(1) : text);
	}
}
