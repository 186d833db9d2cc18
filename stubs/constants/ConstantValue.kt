// Stand-in for kotlin-reflect's ConstantValue under a renamed package (constants), named by model.descriptors.
package constants

interface ConstantValue
