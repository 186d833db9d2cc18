// Stand-in for Crashlytics' report model under the tree's placeholder name (reportmodel.*): a read-only list and a thread record.
package reportmodel

class ReportList<E>(items: List<E>) : List<E> by items

class ThreadRecord(val name: String?, val importance: Int, val frames: ReportList<*>?, unused: Any?)
