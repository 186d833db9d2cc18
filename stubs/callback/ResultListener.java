// Stand-in for a library callback interface under the tree's placeholder name (callback.ResultListener); the tree overrides none of its members.
package callback;

public interface ResultListener {
}
