// Stand-in for OkHttp's system resolver under a placeholder name (http.SystemDns): hands on to okhttp3.Dns.SYSTEM.
package http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns {
    public static List<InetAddress> lookup(String hostname) throws UnknownHostException { return okhttp3.Dns.SYSTEM.lookup(hostname); }
}
