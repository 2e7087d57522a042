package unnamed

internal class TypeChain(val type: ItemType, val parent: TypeChain?)
