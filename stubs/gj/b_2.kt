// Stand-in for an R8-renamed UI library type (gj): the view that reports slide offsets to gj.d_2.
package gj

interface b_2
