// Stand-in for Google measurement's config message builder type (renamed app.flags.ConfigBuilder).
package app.flags;

public interface ConfigBuilder {
}
