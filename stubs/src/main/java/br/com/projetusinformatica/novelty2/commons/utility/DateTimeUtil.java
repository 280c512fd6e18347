package br.com.projetusinformatica.novelty2.commons.utility;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * Stand-in for the library's date helpers. A reference is a month as yyyyMM text. Dates read from
 * a database are java.sql.Date, so they are converted from getTime().
 */
public final class DateTimeUtil {

	private static final DateTimeFormatter REFERENCIA = DateTimeFormatter.ofPattern("yyyyMM");

	private DateTimeUtil() {
	}

	/**
	 * The given day of the reference month.
	 */
	public static Date parse(int dia, String referencia) {
		LocalDate data = YearMonth.parse(referencia, REFERENCIA).atDay(dia);
		return Date.from(data.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * The reference moved by the given number of months: 201912 is 202001 moved by -1.
	 */
	public static String addRef(String referencia, int meses) {
		return YearMonth.parse(referencia, REFERENCIA).plusMonths(meses).format(REFERENCIA);
	}

	/**
	 * Compares two dates by calendar day only.
	 */
	public static int compareDate(Date data, Date outraData) {
		return toLocalDate(data).compareTo(toLocalDate(outraData));
	}

	/**
	 * Whole days from inicio to fim; 0 when either is missing.
	 */
	public static long getDaysBetween(Date inicio, Date fim) {
		if (inicio == null || fim == null)
			return 0;
		return ChronoUnit.DAYS.between(toLocalDate(inicio), toLocalDate(fim));
	}

	/**
	 * The reference as MM/yyyy.
	 */
	public static String formatRefToText(String referencia) {
		return referencia.substring(4, 6) + "/" + referencia.substring(0, 4);
	}

	private static LocalDate toLocalDate(Date data) {
		return Instant.ofEpochMilli(data.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
