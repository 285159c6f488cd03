/*
 * Defines three singleton navigation destinations, About, Drawing and Parts, each implementing
 * Route and so NavigationKey. Each destination keeps its own serializer behind a Lazy, which is
 * created on the first serializer() call and reused afterwards. The Companion builds a
 * SealedSerializer for the whole Route type from a fresh ObjectSerializer per destination.
 * Equality goes by class alone, and toString returns the bare destination name.
 */
package io.github.aldemex.hyperduo.ui;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.NavigationKey;
import unnamed.PartsSerializerInitializer;
import unnamed.SealedSerializer;
import kotlinx.serialization.KSerializer;
import unnamed.SerializerInitializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Navigation destinations of the settings screen; each one is a serializable singleton.
 */
public interface Route extends NavigationKey {
    /**
     * Shared Companion instance, through which callers reach the Route-wide serializer rather than
     * a single destination's.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Only one About exists, since its constructor is private and INSTANCE is the sole value
     * created in the class.
     */
    final class About implements Route {
        public static final int $stable = 0;
        public static final Route.About INSTANCE = new Route.About();
        /**
         * Holds the serializer returned by serializer(); it is assigned once in the static block
         * below.
         */
        private static final Lazy $cachedSerializer$delegate;

        static {
            SerializerInitializer initializer = new SerializerInitializer((byte) 28);
            // PUBLICATION mode lets concurrent first callers each run the initializer, but only
            // the first result is stored and every caller receives that one value, so no lock is
            // taken.
            $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        }

        private About() {}

        private static final KSerializer _init_$_anonymous_() {
            // The serial name is the fully qualified class name, the same string the Companion
            // uses, so both serializers name About alike.
            return new ObjectSerializer("io.github.aldemex.hyperduo.ui.Route.About", INSTANCE, new Annotation[0]);
        }

        /**
         * Builds a new ObjectSerializer on every call and leaves the cached one untouched.
         */
        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        /**
         * Reading the Lazy runs its initializer only on first access; later reads return the
         * stored value.
         */
        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        @Override
        public boolean equals(Object o) {
            // Identity check first, then a type check, so any other About, however obtained,
            // counts as equal.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route.About)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, which agrees with equals because all About values are equal.
            return -1323656879;
        }

        public final KSerializer serializer() {
            return get$cachedSerializer();
        }

        @Override
        public String toString() {
            return "About";
        }
    }

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        /**
         * Builds a new SealedSerializer on each call, with no caching here. The subclass array and
         * the serializer array are both listed as About, Drawing, Parts, so position i in each
         * refers to the same destination. A new destination goes into both arrays at the same
         * position.
         */
        public final KSerializer serializer() {
            KClass routeClass = Reflection.getOrCreateKotlinClass(Route.class);
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(About.class), Reflection.getOrCreateKotlinClass(Drawing.class),
                    Reflection.getOrCreateKotlinClass(Parts.class)};
            About about = About.INSTANCE;
            Annotation[] aboutAnnotations = new Annotation[0];
            ObjectSerializer aboutSerializer =
                    new ObjectSerializer("io.github.aldemex.hyperduo.ui.Route.About", about, aboutAnnotations);
            Drawing drawing = Drawing.INSTANCE;
            Annotation[] drawingAnnotations = new Annotation[0];
            ObjectSerializer drawingSerializer =
                    new ObjectSerializer("io.github.aldemex.hyperduo.ui.Route.Drawing", drawing, drawingAnnotations);
            Parts parts = Parts.INSTANCE;
            Annotation[] partsAnnotations = new Annotation[0];
            // The Parts serializer is created inline, with the same serial name Parts uses for
            // itself.
            KSerializer[] serializers = {aboutSerializer, drawingSerializer,
                    new ObjectSerializer("io.github.aldemex.hyperduo.ui.Route.Parts", parts, partsAnnotations)};
            Annotation[] routeAnnotations = new Annotation[0];
            return new SealedSerializer(routeClass, subclasses, serializers, routeAnnotations);
        }
    }

    /**
     * Drawing follows the same pattern as About: a private constructor, a single INSTANCE, a
     * lazily cached serializer and class-only equality.
     */
    final class Drawing implements Route {
        public static final int $stable = 0;
        public static final Route.Drawing INSTANCE = new Route.Drawing();
        private static final Lazy $cachedSerializer$delegate;

        static {
            SerializerInitializer initializer = new SerializerInitializer((byte) 29);
            $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        }

        private Drawing() {}

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("io.github.aldemex.hyperduo.ui.Route.Drawing", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route.Drawing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1911207710;
        }

        public final KSerializer serializer() {
            return get$cachedSerializer();
        }

        @Override
        public String toString() {
            return "Drawing";
        }
    }

    /**
     * Parts mirrors About and Drawing, except that its Lazy is built from a
     * PartsSerializerInitializer rather than a SerializerInitializer.
     */
    final class Parts implements Route {
        public static final int $stable = 0;
        public static final Route.Parts INSTANCE = new Route.Parts();
        private static final Lazy $cachedSerializer$delegate;

        static {
            PartsSerializerInitializer initializer = new PartsSerializerInitializer((byte) 0);
            $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
        }

        private Parts() {}

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("io.github.aldemex.hyperduo.ui.Route.Parts", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route.Parts)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1309831004;
        }

        public final KSerializer serializer() {
            return get$cachedSerializer();
        }

        @Override
        public String toString() {
            return "Parts";
        }
    }
}
