// Stand-in for androidx ViewBinding under a renamed/placeholder name (u0.a_2): the real interface.
package u0;

public interface a_2 extends androidx.viewbinding.ViewBinding {}
