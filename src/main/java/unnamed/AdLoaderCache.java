package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderCache extends AdLoaderStoreBase implements AdLoaderRegistry2 {

    public AdLoaderCache() {
        super();
        tag = tag + StringDecryptor.decrypt("");
    }

    @Override
    public boolean hasLoader(String s) {
        boolean result = hasKey(StringDecryptor.decrypt("") + s);
        return result;
    }

    @Override
    public Collection<? extends SortedSet<AdHolder>> getAllPools() {
        Collection<? extends SortedSet<AdHolder>> pools = getAllPoolSets();
        return pools;
    }

    @Override
    public void addLoader(String s, AdLoader adLoader) {
        replaceLoader(s, adLoader);
    }

    @Override
    public Set<AdHolder> getPools(String s) {
        Set<AdHolder> pools = getPoolSet(StringDecryptor.decrypt("") + s);
        return pools;
    }

    @Override
    public void loadPools(String s, AdLoaderRegistryBase registryBase) {
        putPoolSet(StringDecryptor.decrypt("") + s, registryBase.collectPools(s));
    }

    @Override
    public void putLoader(String s, AdLoader adLoader) {
        putAdLoader(StringDecryptor.decrypt("") + s, adLoader);
    }

    @Override
    public AdLoader getLoader(String s) {
        AdLoader loader = obtainLoader(StringDecryptor.decrypt("") + s, true);
        return loader;
    }

    @Override
    public void replaceLoader(String s, AdLoader adLoader) {
        adLoader.setHighEcpmPoolCache();
        cacheLoader(StringDecryptor.decrypt("") + s, adLoader);
    }

    @Override
    public AdLoader getLoaderWithKey(String s, String s2) {
        AdLoader loader = obtainLoaderWithKey(StringDecryptor.decrypt("") + s, s2);
        return loader;
    }

    @Override
    public AdLoader removeLoader(String s) {
        AdLoader loader = takeLoader(StringDecryptor.decrypt("") + s);
        return loader;
    }

    public AdLoaderCache(String s) {
        super(s);
    }
}
