package unnamed

interface TypeParameterWithBounds : ClassifierDescriptor {
    val upperBounds: Collection<KotlinTypeValue>
}
