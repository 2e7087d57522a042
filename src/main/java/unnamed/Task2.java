package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Task2 extends CallableDescriptor {
    @NotNull
    PropertyDescriptor2 getExecutionInfo();

    boolean isFinished();
}
