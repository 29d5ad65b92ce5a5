/*
 * Builds the message info factory used for schemas by combining a generated factory with a
 * descriptor-based one. The descriptor-based factory is looked up by reflection in the protobuf
 * runtime. If that lookup fails, an EmptyInfoFactory takes its place, and both entries go into a
 * CompositeInfoFactory stored as factory.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ProtoMessageFactory implements SchemaProvider {
    public static final InfoFactory DEFAULT_FACTORY = new EmptyInfoFactory();
    public final InfoFactory factory;

    public ProtoMessageFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        InfoFactory loaded;
        InfoFactory[] factories = new InfoFactory[2];
        factories[0] = GeneratedInfoFactory.INSTANCE;
        // The descriptor-based factory is only present in the full protobuf runtime
        try {
            loaded = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            loaded = DEFAULT_FACTORY;
        }
        factories[1] = loaded;
        CompositeInfoFactory composite = new CompositeInfoFactory(factories);
        Checks.requireNonNull(composite, "messageInfoFactory");
        this.factory = composite;
    }
}
