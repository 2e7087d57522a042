/*
 * Routes most NodeVisitor callbacks to a broader method so a subclass can override only the node
 * kinds it cares about. Element visits pass through visitContainer, loop, switch and function
 * visits pass through visitCallable, and call, branch, type-parameter, visibility, field,
 * receiver-parameter and module visits go straight to visitNode. Overriding a broader method
 * changes the result of every kind that falls back to it.
 */
package unnamed;

public class DefaultNodeVisitor<R, D> implements NodeVisitor<R, D> {

    @Override
    public R visitCall(CallNode scope, D data) {
        return visitNode(scope, data);
    }

    @Override
    public R visitBranch(BranchNode branch, D data) {
        return visitNode(branch, data);
    }

    @Override
    public R visitElement(ElementNode descriptor, D data) {
        return visitContainer(descriptor, data);
    }

    @Override
    public R visitTypeParameter(KotlinTypeParameter descriptor, D data) {
        return visitNode(descriptor, data);
    }

    @Override
    public R visitLoop(LoopNode script, D data) {
        return visitCallable(script, data);
    }

    @Override
    public R visitCallable(CallableDescriptor descriptor, D data) {
        throw null;
    }

    @Override
    public R visitSwitch(SwitchNode script, D data) {
        return visitCallable(script, data);
    }

    @Override
    public R visitVisibility(VisibilityDescriptor descriptor, D data) {
        return visitNode(descriptor, data);
    }

    @Override
    public R visitField(FieldNode descriptor, D data){
        return visitNode(descriptor, data);
    }

    @Override
    public R visitReceiverParameter(ReceiverParameterDescriptor descriptor, D data) {
        return visitNode(descriptor, data);
    }

    @Override
    public R visitModule(ModuleDescriptor descriptor, D data) {
        return visitNode(descriptor, data);
    }

    @Override
    public R visitFunction(FunctionDescriptor descriptor, D data) {
        return visitCallable(descriptor, data);
    }


    /**
     * Not part of NodeVisitor; it adds a middle step, so overriding it changes element visits
     * without touching the other kinds that reach visitNode.
     */
    public R visitContainer(PropertyDescriptor descriptor, D data) {
        return visitNode(descriptor, data);
    }


    /**
     * Final fallback for the kinds routed here; unless overridden, those visits all yield null.
     */
    public R visitNode(DeclarationDescriptor descriptor, D data) {
        return null;
    }
}
