package unnamed;

public interface KeyValueStore {

    //设置开关
    void setEnabled(boolean enabled);

    //删除全部数据
    void clear();

    //通过key删除数据
    void remove(String key);

    //判断是否存在key值
    boolean contains(String key);

    //删除数据
    void delete(String key);

    //删除多个key的数据
    void removeAll(String[] oldKey);

    //存储String数据
    void putString(String key, String value);

    //获取String数据
    String getString(String key);

    Editor edit();

}
