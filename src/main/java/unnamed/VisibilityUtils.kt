package unnamed

val DescriptorWithVisibility.visibility: ContentVisibility
    get() = DescriptorVisibilityMapper.toDescriptorVisibility(this)
