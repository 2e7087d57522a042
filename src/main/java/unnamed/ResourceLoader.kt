package unnamed

import java.io.InputStream

/**
 * 资源加载器
 */
class ResourceLoader {

    /**
     * 打开资源流
     * 
     * @param path 资源路径
     * @return 资源流，如果资源不存在则返回null
     */
    fun openResourceStream(path: String): InputStream? {
        // 首先尝试从当前类的类加载器获取资源
        val classLoader = ResourceLoader::class.java.classLoader
        var resourceStream = classLoader?.getResourceAsStream(path)
        
        // 如果在当前类的类加载器中找不到，尝试从系统类加载器获取
        if (resourceStream == null) {
            resourceStream = ClassLoader.getSystemResourceAsStream(path)
        }
        
        return resourceStream
    }
}
