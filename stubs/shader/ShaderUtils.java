// Stand-in for the gift player library's shader helpers (shader.*), not served by any registry: reads a shader's text from res/raw.
package shader;

import java.io.InputStream;
import java.util.Scanner;

public final class ShaderUtils {
    public static String readRaw(int id) {
        try (InputStream in = ShaderContext.context.getResources().openRawResource(id); Scanner s = new Scanner(in).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
