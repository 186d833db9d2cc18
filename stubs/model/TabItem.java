// Stand-in for the SenseTime effects sample app (model.*), not served by any registry: a tab title.
package model;

public class TabItem {
    public String name;

    public TabItem(String name) { this.name = name; }
}
