package unnamed

interface KotlinClassFinder {
    fun findKotlinClassOrContent(request: Request): ClassModel?

    fun findClass(classId: FqNameRef): LookupResult?

    fun getKnownClassNamesInPackage(packageFqName: FqNameRef): Set<String>?

    data class Request(
        val classId: ClassIdRef,
        /**
         * The class file content found earlier, if any.
         */
        val previouslyFoundClassFileContent: ByteArray? = null,
        /**
         * The outer class of the requested class, if known.
         */
        val outerClass: ClassModel? = null,
    )
}
