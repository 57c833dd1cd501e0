/*
 * Resolves a TypeAdapter lazily on the first read or write, stores it in delegate and forwards
 * every later call to it. Resolution first picks which factory to skip: typeKey, or the registry
 * itself when typeKey is AUTO_OBJECT or is the factory named by the raw type's AdapterAnnotation.
 * It then walks context.factories and takes the first non-null adapter made by a factory after the
 * skipped one. If the skipped factory is never met, context.createAdapter builds the adapter
 * instead. If it is met but no later factory yields an adapter, resolution fails with an
 * illegal-argument error. read and write repeat the same steps, and nullSafe and nullSafeWrite cut
 * each side short.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyTypeAdapter extends TypeAdapter {

    public LazyTypeAdapter(TypeKey typeKey, boolean nullSafe, boolean nullSafeWrite, AdapterContext context, TypeToken typeToken) {
        super();
        this.typeKey = typeKey;
        this.nullSafe = nullSafe;
        this.nullSafeWrite = nullSafeWrite;
        this.context = context;
        this.typeToken = typeToken;
    }

    public final TypeToken typeToken;
    public final TypeKey typeKey;
    public final boolean nullSafe;
    public final boolean nullSafeWrite;
    public final AdapterContext context;

    /**
     * Volatile so a resolved adapter is seen by other threads; two threads racing on first use may
     * each resolve one, and the last write wins.
     */
    public volatile TypeAdapter delegate;

    @Override
    public final Object read(JsonReader in) throws MalformedURLException, UnknownHostException, ReadException {


        // With nullSafe set, read calls in.K() and returns null without ever resolving or using a
        // delegate.
        if (nullSafe) {
            in.K();
            return null;
        }

        TypeAdapter d = delegate;


        if (d != null) {
            return d.read(in);
        }

        // skipPast is compared by reference against each factory in the list, so it must be the
        // same instance that sits in context.factories.
        Object skipPast = typeKey;
        AdapterRegistry registry = context.annotationFactory;
        ConcurrentHashMap cache = registry.cache;

        // Factories that stand for the registry itself are skipped as the registry.
        boolean skipRegistry;

        // When typeKey is AUTO_OBJECT, the registry becomes the skip point without looking at the
        // raw type at all.
        if (skipPast == AdapterRegistry.AUTO_OBJECT) {
            skipRegistry = true;
        } else {
            Class rawType = typeToken.rawType;
            // The cache maps a raw class to the factory built from its annotation, so the
            // annotation is read and its factory created only on a cache miss.
            TypeAdapterFactory factory = (TypeAdapterFactory) cache.get(rawType);

            if (factory == null) {
                AdapterAnnotation annotation = (AdapterAnnotation) rawType.getAnnotation(AdapterAnnotation.class);

                if (annotation == null) {
                    skipRegistry = false;
                } else {

                    Class customAdapterClass = annotation.value();

                    // An annotation value that is not a TypeAdapterFactory class leaves
                    // skipRegistry false, and typeKey stays the skip point.
                    if (TypeAdapterFactory.class.isAssignableFrom(customAdapterClass)) {

                        TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) registry.creators.getAdapter(new TypeToken<>(customAdapterClass)).resolve();

                        // putIfAbsent returns the factory another thread stored first; using that
                        // one keeps a single cached factory per raw class, and the identity check
                        // below compares against it.
                        factory = (TypeAdapterFactory) cache.putIfAbsent(rawType, typeAdapterFactory);

                        if (factory != null) {
                            typeAdapterFactory = factory;
                        }

                        skipRegistry = typeAdapterFactory == skipPast;
                    } else {
                        skipRegistry = false;
                    }
                }
            } else {
                skipRegistry = factory == skipPast;
            }
        }

        if (skipRegistry) {
            skipPast = registry;
        }

        // Example: factories [A, typeKey, B, C] where B returns null; B is skipped, C's adapter is
        // stored in delegate and read through it.
        Iterator iterator = context.factories.iterator();

        boolean skipPastCurrentFactory = false;

        TypeAdapter adapter;

        factoryIteratorLoop:
        while (true) {

            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                break;
            }

            TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();

            if (skipPastCurrentFactory) {
                adapter = factory.create(context, typeToken);


                if (adapter == null) {
                    continue factoryIteratorLoop;
                }

                this.delegate = adapter;
                return adapter.read(in);
            } else if (factory == skipPast) {

                skipPastCurrentFactory = true;
            }
        }

        // The skip point never appeared in the list, so the context builds the adapter directly
        // and it is cached like any other.
        if (!skipPastCurrentFactory) {
            adapter = context.createAdapter(typeToken);
            this.delegate = adapter;
            return adapter.read(in);
        }
        // Reached only when the skip point was found but no factory after it returned an adapter.
        TaskDispatcher3.throwIllegalArgument(typeToken, "GSON cannot serialize or deserialize ");
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {


        // With nullSafeWrite set, write calls out.o() and returns; value is ignored and no
        // delegate is resolved.
        if (nullSafeWrite) {
            out.o();
            return;
        }

        TypeAdapter d = delegate;


        if (d != null) {
            d.write(out, value);
            return;
        }

        // The steps from here on are the same as in read, so both sides pick the same skip point
        // and the same factory.
        Object skipPast = typeKey;
        AdapterRegistry registry = context.annotationFactory;
        ConcurrentHashMap cache = registry.cache;

        // Factories that stand for the registry itself are skipped as the registry.
        boolean skipRegistry;

        if (skipPast == AdapterRegistry.AUTO_OBJECT) {
            skipRegistry = true;
        } else {
            Class rawType = typeToken.rawType;
            TypeAdapterFactory factory = (TypeAdapterFactory) cache.get(rawType);

            if (factory == null) {
                AdapterAnnotation annotation = (AdapterAnnotation) rawType.getAnnotation(AdapterAnnotation.class);

                if (annotation == null) {
                    skipRegistry = false;
                } else {
                    Class customAdapterClass = annotation.value();

                    if (TypeAdapterFactory.class.isAssignableFrom(customAdapterClass)) {

                        TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) registry.creators.getAdapter(new TypeToken<>(customAdapterClass)).resolve();

                        factory = (TypeAdapterFactory) cache.putIfAbsent(rawType, typeAdapterFactory);

                        if (factory != null) {
                            typeAdapterFactory = factory;
                        }

                        skipRegistry = typeAdapterFactory == skipPast;
                    } else {
                        skipRegistry = false;
                    }
                }
            } else {

                skipRegistry = factory == skipPast;
            }
        }

        if (skipRegistry) {
            skipPast = registry;
        }

        Iterator iterator = context.factories.iterator();

        boolean skipPastCurrentFactory = false;

        TypeAdapter adapter;

        factoryIteratorLoop:
        while (true) {

            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                break;
            }

            TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();

            if (skipPastCurrentFactory) {
                adapter = factory.create(context, typeToken);


                if (adapter == null) {
                    continue factoryIteratorLoop;
                }

                this.delegate = adapter;
                adapter.write(out, value);
                return;

            } else if (factory == skipPast) {
                skipPastCurrentFactory = true;
            }
        }

        if (!skipPastCurrentFactory) {
            adapter = context.createAdapter(typeToken);
            this.delegate = adapter;
            adapter.write(out, value);
            return;
        }
        TaskDispatcher3.throwIllegalArgument(typeToken, "GSON cannot serialize or deserialize ");
    }
}
