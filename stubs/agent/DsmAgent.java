/*
 * Stand-in for the backup agent program the client talks to (this project does not have it).
 * It serves the client <-> agent protocol on 127.0.0.1: logon against the users of its settings
 * file, the agent facts from that file, the option tree from dsmagent-options.xml with the values
 * kept in the file DSM_CONFIG names, changed options written back there, regional formats, and a
 * backup that walks a path and records each file in DSM_LOG/dsmagent.catalog.
 * "-loginpw <user> <host>" prints the encrypted applet loginPW a web page would carry.
 * It checks no licence and makes no key.
 */
package agent;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DsmAgent
{
    static final short OK = 0, LOGON_REFUSED = 1, NOT_LOGGED_ON = 2, PATH_NOT_FOUND = 3, BAD_REQUEST = 4;
    static final String[] FACTS = { "webClientDisabled", "onIA64", "vmBackupEnabled",
                                    "vmBackupIncrEnabled", "hsmForWindowsInstalled" };
    static final Set<String> VERBS = Set.of("LOGON", "LOGOFF", "SHUTDOWN", "GETOPTIONS",
                                            "SETOPTIONS", "GETDTNFORMAT", "BACKUP");
    static final Object CATALOGUE_LOCK = new Object();
    static Path home;
    static Properties settings = new Properties();

    public static void main(String[] args) throws Exception
    {
        home = Paths.get(System.getProperty("dsmagent.home", "."));
        String env = System.getenv("DSMAGENT_SETTINGS");
        Path file = env != null ? Paths.get(env) : home.resolve("dsmagent.properties");
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8))
        {
            settings.load(r);
        }
        catch (IOException e)
        {
            System.err.println("dsmagent: cannot read the settings file " + file + ": " + e);
            System.exit(1);
        }
        if (args.length > 0 && args[0].equals("-loginpw"))
        {
            String pw = args.length == 3 ? settings.getProperty("user." + args[1]) : null;
            if (pw == null)
            {
                System.err.println(args.length == 3 ? "dsmagent: unknown user " + args[1]
                                                     : "usage: dsmagent -loginpw <user> <host>");
                System.exit(1);
            }
            System.out.println(encryptLoginPW(args[1], args[2], pw));
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2123;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        log("listening on 127.0.0.1:" + port);
        while (true)
        {
            Socket s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    /** Serves one connection (one session) until LOGOFF, SHUTDOWN or the client goes away. */
    static void serve(Socket s)
    {
        try (s; DataInputStream in = new DataInputStream(s.getInputStream());
             DataOutputStream out = new DataOutputStream(s.getOutputStream()))
        {
            String user = null;
            while (true)
            {
                String verb;
                try
                {
                    verb = readString(in);
                }
                catch (EOFException e)
                {
                    return;
                }
                List<String> a = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--)
                    a.add(readString(in));
                List<String> values = new ArrayList<>();
                String who = user;
                short rc;
                try
                {
                    if (verb.equals("LOGON"))
                    {
                        who = a.get(0);
                        rc = logon(who, a.get(1), values);
                        if (rc == OK)
                            user = who;
                    }
                    else if (verb.equals("LOGOFF") || verb.equals("SHUTDOWN"))
                        rc = OK;
                    else if (!VERBS.contains(verb))
                        rc = BAD_REQUEST;
                    else if (user == null)
                        rc = NOT_LOGGED_ON;
                    else
                        rc = work(verb, a, values);
                }
                catch (Exception e)
                {
                    log(verb + " failed: " + e);
                    values.clear();
                    rc = BAD_REQUEST;
                }
                out.writeShort(rc);
                out.writeInt(values.size());
                for (String v : values)
                    writeString(out, v);
                out.flush();
                log(verb + " user=" + (who == null ? "-" : who.isEmpty() ? "(local)" : who) + " rc=" + rc);
                if (verb.equals("LOGOFF"))
                    return;
                if (verb.equals("SHUTDOWN"))
                {
                    s.close();
                    System.exit(0);
                }
            }
        }
        catch (IOException e)
        {
            log("connection ended: " + e);
        }
    }

    /** An empty user is the local client; others must match a user.<name> entry. */
    static short logon(String user, String password, List<String> values)
    {
        if (!user.isEmpty() && !password.equals(settings.getProperty("user." + user)))
            return LOGON_REFUSED;
        values.add("version=" + settings.getProperty("version", "8.1.0"));
        for (String f : FACTS)
            values.add(f + "=" + Boolean.parseBoolean(settings.getProperty(f, "false")));
        return OK;
    }

    static short work(String verb, List<String> a, List<String> values) throws Exception
    {
        switch (verb)
        {
            case "GETOPTIONS":
                values.add(toXml(currentOptions()));
                return OK;
            case "SETOPTIONS":
                storeOptions(parse(new InputSource(new StringReader(a.get(0)))));
                return OK;
            case "GETDTNFORMAT":
                Document d = currentOptions();
                values.add(currentValue(d, "Language", ""));
                values.add(currentValue(d, "DateFormat", "0"));
                values.add(currentValue(d, "TimeFormat", "0"));
                values.add(currentValue(d, "NumberFormat", "0"));
                return OK;
            default:
                return backup(a.get(0), a.get(1), values);
        }
    }

    /** The options description with the values of the DSM_CONFIG file laid over its defaults. */
    static Document currentOptions() throws Exception
    {
        Document d;
        try (InputStream in = Files.newInputStream(home.resolve("dsmagent-options.xml")))
        {
            d = parse(new InputSource(in));
        }
        strip(d);
        Map<String, List<String>> config = readConfig();
        NodeList options = d.getElementsByTagName("option");
        for (int i = 0; i < options.getLength(); i++)
        {
            Element o = (Element) options.item(i);
            List<String> lines = config.get(o.getAttribute("name").toLowerCase(Locale.ROOT));
            if (lines == null)
                continue;
            o.setTextContent("");
            if ("list".equals(o.getAttribute("type")))
            {
                for (String v : lines)
                    if (!v.isEmpty())
                        o.appendChild(d.createElement("value")).setTextContent(v);
            }
            else
                o.appendChild(d.createElement("value")).setTextContent(lines.get(lines.size() - 1));
        }
        return d;
    }

    /** First value of the named option, or the given default when the tree has none. */
    static String currentValue(Document d, String name, String dflt)
    {
        NodeList options = d.getElementsByTagName("option");
        for (int i = 0; i < options.getLength(); i++)
        {
            Element o = (Element) options.item(i);
            NodeList v = o.getElementsByTagName("value");
            if (o.getAttribute("name").equalsIgnoreCase(name) && v.getLength() > 0)
                return v.item(0).getTextContent();
        }
        return dflt;
    }

    /** Removes comments and layout white space, so the tree prints cleanly. */
    static void strip(Node n)
    {
        for (Node c = n.getFirstChild(); c != null; )
        {
            Node next = c.getNextSibling();
            if (c.getNodeType() == Node.COMMENT_NODE || c.getNodeType() == Node.TEXT_NODE
                && c.getNodeValue().isBlank() && !n.getNodeName().equals("value"))
                n.removeChild(c);
            else if (c.getNodeType() == Node.ELEMENT_NODE)
                strip(c);
            c = next;
        }
    }

    static Path configPath()
    {
        String env = System.getenv("DSM_CONFIG");
        return Paths.get(env != null ? env : "./dsm.opt");
    }

    /** Option name of a DSM_CONFIG line, or null for a blank or comment line. */
    static String nameOf(String line)
    {
        String t = line.trim();
        if (t.isEmpty() || t.startsWith("*") || t.startsWith("#"))
            return null;
        return t.split("\\s+", 2)[0];
    }

    /** The DSM_CONFIG values by lower-case option name; a missing file has none. */
    static synchronized Map<String, List<String>> readConfig() throws IOException
    {
        Map<String, List<String>> config = new HashMap<>();
        if (!Files.exists(configPath()))
            return config;
        for (String line : Files.readAllLines(configPath(), StandardCharsets.UTF_8))
        {
            String name = nameOf(line);
            if (name == null)
                continue;
            String[] parts = line.trim().split("\\s+", 2);
            config.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new ArrayList<>())
                  .add(parts.length > 1 ? parts[1].trim() : "");
        }
        return config;
    }

    /**
     * Writes each option of the tree into DSM_CONFIG, replacing all of its lines at the place of
     * the first one (or at the end). An empty list is kept as a line with the name alone.
     */
    static synchronized void storeOptions(Document changes) throws IOException
    {
        Map<String, List<String>> changed = new LinkedHashMap<>();
        NodeList options = changes.getElementsByTagName("option");
        for (int i = 0; i < options.getLength(); i++)
        {
            Element o = (Element) options.item(i);
            String name = o.getAttribute("name");
            if (name.isEmpty() || name.contains(" "))
                throw new IllegalArgumentException("bad option name '" + name + "'");
            NodeList v = o.getElementsByTagName("value");
            List<String> lines = new ArrayList<>();
            boolean list = "list".equals(o.getAttribute("type"));
            for (int j = 0; j < (list ? v.getLength() : 1); j++)
            {
                String value = j < v.getLength() ? v.item(j).getTextContent().trim() : "";
                lines.add(value.isEmpty() ? name : name + " " + value);
            }
            if (lines.isEmpty())
                lines.add(name);
            changed.put(name.toLowerCase(Locale.ROOT), lines);
        }
        Path file = configPath();
        List<String> text = Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8)
                                               : new ArrayList<>();
        for (Map.Entry<String, List<String>> e : changed.entrySet())
        {
            List<String> result = new ArrayList<>();
            boolean placed = false;
            for (String line : text)
            {
                String name = nameOf(line);
                if (name == null || !name.equalsIgnoreCase(e.getKey()))
                    result.add(line);
                else if (!placed)
                {
                    result.addAll(e.getValue());
                    placed = true;
                }
            }
            if (!placed)
                result.addAll(e.getValue());
            text = result;
        }
        Files.write(file, text, StandardCharsets.UTF_8);
    }

    /** Walks path and records each regular file in the catalogue; answers the counts. */
    static short backup(String path, String type, List<String> values) throws IOException
    {
        Path start = Paths.get(path).toAbsolutePath();
        if (path.isEmpty() || !Files.exists(start))
            return PATH_NOT_FOUND;
        String dir = System.getenv("DSM_LOG");
        Path catalogue = Paths.get(dir != null ? dir : ".", "dsmagent.catalog");
        Files.createDirectories(catalogue.toAbsolutePath().getParent());
        long[] count = new long[3];
        long startMillis = System.currentTimeMillis();
        synchronized (CATALOGUE_LOCK)
        {
            try (BufferedWriter w = Files.newBufferedWriter(catalogue, StandardCharsets.UTF_8,
                     StandardOpenOption.CREATE, StandardOpenOption.APPEND))
            {
                Files.walkFileTree(start, new SimpleFileVisitor<Path>()
                {
                    public FileVisitResult preVisitDirectory(Path p, BasicFileAttributes attrs)
                    {
                        count[0]++;
                        return FileVisitResult.CONTINUE;
                    }

                    public FileVisitResult visitFile(Path p, BasicFileAttributes attrs) throws IOException
                    {
                        count[0]++;
                        if (attrs.isRegularFile())
                        {
                            count[1]++;
                            count[2] += attrs.size();
                            w.write(Instant.now() + "\t" + type + "\t" + attrs.size() + "\t" + p + "\n");
                        }
                        return FileVisitResult.CONTINUE;
                    }

                    public FileVisitResult visitFileFailed(Path p, IOException e)
                    {
                        count[0]++;
                        return FileVisitResult.CONTINUE;
                    }
                });
            }
        }
        values.add(Long.toString(count[0]));
        values.add(Long.toString(count[1]));
        values.add(Long.toString(count[2]));
        values.add(Long.toString(startMillis));
        values.add(Long.toString(System.currentTimeMillis()));
        return OK;
    }

    /** Base64 of iv || AES/CBC(password), keyed from the shaker of user and host. */
    static String encryptLoginPW(String user, String host, String password) throws Exception
    {
        String shaker = HexFormat.of().formatHex(sha256(user + "@" + host));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256(shaker), 16), "AES"),
               new IvParameterSpec(iv));
        byte[] secret = c.doFinal(password.getBytes(StandardCharsets.UTF_8));
        byte[] all = Arrays.copyOf(iv, 16 + secret.length);
        System.arraycopy(secret, 0, all, 16, secret.length);
        return Base64.getEncoder().encodeToString(all);
    }

    static byte[] sha256(String s) throws Exception
    {
        return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    }

    static Document parse(InputSource in) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }

    static String toXml(Document d) throws Exception
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    static String readString(DataInputStream in) throws IOException
    {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    static void writeString(DataOutputStream out, String s) throws IOException
    {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    static synchronized void log(String line)
    {
        System.out.println(Instant.now() + " " + line);
    }
}
