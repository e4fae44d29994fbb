// Plain stand-in for Forge's event bus: posts an event to the @SubscribeEvent methods whose parameter takes it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				listeners.add(event -> {
					if (accepts(method, event))
						try {
							method.invoke(target, event);
						} catch (InvocationTargetException e) {
							throw new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
				});
			}
	}

	/**
	 * Returns nothing and skips priorities and cancellation; Forge's post orders by priority and
	 * reports whether the event was cancelled.
	 */
	public void post(Event event) {
		new ArrayList<>(listeners).forEach(listener -> listener.accept(event));
	}

	private static boolean accepts(Method method, Event event) {
		if (!method.getParameterTypes()[0].isInstance(event))
			return false;
		if (!(event instanceof GenericEvent))
			return true;
		Type type = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
		return (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type) == ((GenericEvent<?>) event).getGenericType();
	}
}
