package unnamed;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Statement base implementation
 */
public class StatementBase extends BaseStatement implements Statement {

    public boolean poolable;
    public boolean closed = false;

    public StatementBase(ConnectionHolder connection) {
        super(connection);
    }

    @Override
    public void close() throws SQLException {
        super.close();
        closed = true;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean isPoolable() throws SQLException {
        return false;
    }

    @Override
    public void setPoolable(boolean poolable) throws SQLException {
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws ClassCastException {
        return iface.cast(this);
    }
}
