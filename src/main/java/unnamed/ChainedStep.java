package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 链中的一步
 *
 */
public interface ChainedStep extends ChainBase {

    /**
     * 获取配置
     */
    @NotNull
    StepConfig getStepConfig();

    /**
     * 返回结果
     */
    @NotNull
    StepResult getStepResult();

    /**
     * 获取下一步
     */
    @NotNull
    ChainedStep next();
}
