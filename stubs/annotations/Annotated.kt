// Stand-in for kotlin-reflect's descriptor annotations under a renamed package (annotations), named by model.descriptors.
package annotations

interface Annotated
