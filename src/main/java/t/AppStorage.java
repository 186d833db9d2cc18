package t;

/** The binding classes of this package reach {@link util.AppStorage} under this name. */
public class AppStorage extends util.AppStorage {
}
