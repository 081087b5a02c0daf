// Starts and stops the stand-in servers on loopback, each where stubs/hosts points its name: the login server over HTTPS with a
// certificate made here at the first start and trusted through javax.net.ssl.trustStore, the hub relay and its
// socket, the helpdesk and the weather service.
package standin;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIns {
    public static LoginServer login;
    public static HubServer hub;
    public static HelpdeskServer helpdesk;
    public static WeatherServer weather;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (login != null) return;
        login = new LoginServer();
        login.start(address("login.example"), 443, ssl());
        hub = new HubServer(login);
        hub.start(address("hub-gateway.example"), address("relay.example"), 8080);
        helpdesk = new HelpdeskServer(login);
        helpdesk.start(address("helpdesk.example"), 35870);
        weather = new WeatherServer();
        weather.start(address("weather.example"), 80);
    }

    public static synchronized void stop() throws Exception {
        if (login == null) return;
        login.stop();
        hub.stop();
        helpdesk.stop();
        weather.stop();
        login = null;
    }

    /** Where the hosts file points the name: each server binds there. */
    private static String address(String host) throws Exception {
        return InetAddress.getByName(host).getHostAddress();
    }

    /** The login server's key and certificate, made with the JDK's keytool when the store is missing. */
    private static SSLContext ssl() throws Exception {
        Path store = Paths.get(System.getProperty("javax.net.ssl.trustStore", "target/standin.p12"));
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        if (!Files.exists(store)) {
            Files.createDirectories(store.toAbsolutePath().getParent());
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "login", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=login.example", "-ext", "SAN=dns:login.example", "-storetype", "PKCS12",
                    "-keystore", store.toString(), "-storepass", new String(password)).inheritIO().start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
        try (FileInputStream in = new FileInputStream(store.toFile())) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-ins running; press Ctrl-C to stop.");
        Thread.currentThread().join();
    }
}
