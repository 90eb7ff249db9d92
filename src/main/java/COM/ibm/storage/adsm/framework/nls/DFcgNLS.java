package COM.ibm.storage.adsm.framework.nls;

import java.applet.Applet;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The language system: the message file (one "ID=text" line per message, a backslash and "n" for a line break) read from the class
 * path for the current locale with English as the base, and the formatters for dates, times and
 * numbers. The static members work before the constructor ran; they then read the default
 * message file.
 */
public class DFcgNLS
{
    private static final String DEFAULT_PATH = "/COM/ibm/storage/adsm/cadmin/nls/dscjres.txt";

    private static Locale locale = Locale.getDefault();
    private static Map<String, String> engMessages = null;
    private static Map<String, String> messages = null;
    private static Font unicodeFont = null;

    private static DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    private static DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
    private static DateFormat dateTimeFormatter =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
    private static NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);

    /** True for Chinese, Japanese and Korean locales. */
    public static boolean mbcsLocale = isMbcs(locale);

    /**
     * Loads the message file found at path on the class path, in the file for the current locale
     * (path with "_" and the language before ".txt") over the English base.
     */
    public DFcgNLS(Applet applet, String fileName, String path, boolean isApplication)
    {
        loadMessages(path);
    }

    private static synchronized void loadMessages(String path)
    {
        engMessages = readFile(path);
        messages = new HashMap<String, String>(engMessages);
        String localPath = path.substring(0, path.lastIndexOf('.')) + "_" + locale.getLanguage() + ".txt";
        if (!locale.getLanguage().equals("en"))
            messages.putAll(readFile(localPath));
    }

    private static Map<String, String> readFile(String path)
    {
        Map<String, String> map = new HashMap<String, String>();
        InputStream in = DFcgNLS.class.getResourceAsStream(path);
        if (in == null)
            return map;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0)
                    map.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim().replace("\\n", "\n"));
            }
        }
        catch (IOException e)
        {
            System.out.println("DFcgNLS: cannot read " + path + ": " + e);
        }
        return map;
    }

    private static synchronized Map<String, String> current(boolean english)
    {
        if (messages == null)
            loadMessages(DEFAULT_PATH);
        return english ? engMessages : messages;
    }

    /** The text of msg; the same String object on every call. An unknown id gives the id. */
    public static String nlmessage(DFcgMessage msg)
    {
        String text = current(false).get(msg.ID);
        return text != null ? text : msg.ID;
    }

    /** The text of msg with {0}, {1}, ... filled from args. */
    public static String nlmessage(DFcgMessage msg, Object[] args)
    {
        return MessageFormat.format(nlmessage(msg), args);
    }

    /** The English text of msg with its arguments filled. */
    public static String nlEngMessage(DFcgMessage msg, Object[] args)
    {
        String text = current(true).get(msg.ID);
        return MessageFormat.format(text != null ? text : msg.ID, args);
    }

    public static Locale getLocaleObject()
    {
        return locale;
    }

    public static String getLocaleString()
    {
        return locale.toString();
    }

    /** Chooses the font used for text in every script of the current locale. */
    public static void setUnicodeFont()
    {
        unicodeFont = new Font("Dialog", Font.PLAIN, 12);
    }

    public static Font getUnicodeFont()
    {
        if (unicodeFont == null)
            setUnicodeFont();
        return unicodeFont;
    }

    /** Sets the language from the agent's language option ("de_DE", "ja", ...); empty keeps it. */
    public static void initLang(String langOption)
    {
        if (langOption == null || langOption.trim().length() == 0)
            return;
        String[] parts = langOption.trim().split("[_-]");
        locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        mbcsLocale = isMbcs(locale);
        loadMessages(DEFAULT_PATH);
    }

    /** Date format option: 1 MM/DD/YYYY, 2 DD-MM-YYYY, 3 YYYY-MM-DD, 4 DD.MM.YYYY, 5 YYYY.MM.DD; else the locale's. */
    public static void initDateFormatter(int dateFormatOption)
    {
        String pattern = datePattern(dateFormatOption);
        dateFormatter = pattern != null ? new SimpleDateFormat(pattern)
                                        : DateFormat.getDateInstance(DateFormat.SHORT, locale);
    }

    /** Time format option: 1 HH:mm:ss, 2 HH,mm,ss, 3 HH.mm.ss, 4 hh:mm:ss a; else the locale's. */
    public static void initTimeFormatter(int timeFormatOption)
    {
        String pattern = timePattern(timeFormatOption);
        timeFormatter = pattern != null ? new SimpleDateFormat(pattern)
                                        : DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
    }

    public static void initDateTimeFormatter(int dateFormatOption, int timeFormatOption)
    {
        String date = datePattern(dateFormatOption);
        String time = timePattern(timeFormatOption);
        dateTimeFormatter = (date != null && time != null) ? new SimpleDateFormat(date + " " + time)
            : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
    }

    /** Number format option: 1 1,000.00  2 1,000,00  3 1 000,00  4 1 000.00  5 1.000,00  6 1'000,00; else the locale's. */
    public static void initNumberFormatter(int numberFormatOption)
    {
        String seps = (numberFormatOption >= 1 && numberFormatOption <= 6)
            ? new String[] {",.", ",,", " ,", " .", ".,", "',"}[numberFormatOption - 1] : null;
        if (seps == null)
        {
            numberFormatter = NumberFormat.getNumberInstance(locale);
            return;
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        symbols.setGroupingSeparator(seps.charAt(0));
        symbols.setDecimalSeparator(seps.charAt(1));
        numberFormatter = new DecimalFormat("#,##0.##", symbols);
    }

    public static DateFormat getDateTimeFormatter()
    {
        return dateTimeFormatter;
    }

    public static NumberFormat getNumberFormatter()
    {
        return numberFormatter;
    }

    private static String datePattern(int option)
    {
        String[] patterns = {"MM/dd/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "dd.MM.yyyy", "yyyy.MM.dd"};
        return option >= 1 && option <= patterns.length ? patterns[option - 1] : null;
    }

    private static String timePattern(int option)
    {
        String[] patterns = {"HH:mm:ss", "HH,mm,ss", "HH.mm.ss", "hh:mm:ss a"};
        return option >= 1 && option <= patterns.length ? patterns[option - 1] : null;
    }

    private static boolean isMbcs(Locale l)
    {
        String lang = l.getLanguage();
        return lang.equals("zh") || lang.equals("ja") || lang.equals("ko");
    }
}
