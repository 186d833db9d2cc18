// Stand-in for Material's corner treatment base under the tree's placeholder name (factory.FactoryBase).
package factory

open class FactoryBase
