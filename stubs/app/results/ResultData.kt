// Stand-in for a renamed library's result value (app.results).
package app.results

class ResultData
