/*
 * Reads values out of object graphs and JSON trees by dot-separated paths, and reads, writes or
 * invokes members named as a fully qualified class plus a member name. Object paths walk lists,
 * other collections, maps and declared fields; JSON paths walk JSONObject keys and JSONArray
 * indexes. Field and method lookups climb the superclass chain and make the found member
 * accessible. Failures are swallowed: the getters and invokeMethodByPath return null and
 * setFieldByPath returns false.
 */
package com.app.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReflectionHelper {

    private static final Map<Class, Collection<Field>> fieldCache = new ConcurrentHashMap<Class, Collection<Field>>();

    /**
     * Decides whether a path segment is an index: "2" gives 2 and "name" gives null.
     */
    private static Integer parseIntOrNull(String key){
        try{
            return Integer.parseInt(key);
        }catch (Exception ex){}
        return null;
    }

    /**
     * Note this returns null if value doesn't exist
     */
    public static Object getValueByPath(Object root, String path){
        try{
            // Splits on a literal dot, so "items.0.name" becomes items, 0, name; a key that itself
            // contains a dot cannot be addressed.
            String[] keys = path.split("\\.");
            Object current = root;
            for(String key : keys){
                // A null midway stops the walk and null is returned, for example when the first
                // map key is missing.
                if(current == null){
                    break;
                }
                // Numeric segments are always treated as indexes, so a numeric segment applied to
                // a Map yields null rather than a map lookup by that string.
                Integer index = parseIntOrNull(key);
                if(index != null){
                    // target should be a list or another collection
                    if(current instanceof List){
                        // An index past the end throws IndexOutOfBoundsException, which the outer
                        // catch prints and turns into null.
                        current = ((List)current).get(index);
                    }else if(current instanceof Collection){
                        Collection collection = (Collection)current;
                        current = null;

                        Iterator iterator = collection.iterator();
                        // Counts through the iterator up to position index; if the collection is
                        // shorter, current stays null. Example: index 1 on a collection iterating
                        // a, b, c yields b.
                        for(int i = 0; iterator.hasNext(); i++){
                            Object next = iterator.next();
                            if(index.equals(i)){
                                current = next;
                                break;
                            }
                        }
                    }else{
                        current = null;
                    }
                }else{
                    if(current instanceof Map){
                        Map map = (Map)current;
                        current = map.get(key);
                    }else{
                        // Other objects are read by declared field name up the class chain; a
                        // missing field throws NoSuchFieldException, which is printed and returned
                        // as null.
                        Field field = findField(current.getClass(), key);
                        field.setAccessible(true);
                        current = field.get(current);
                    }
                }
            }


            return current;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Note this returns null if type is not assignable
     */
    public static <T> T getTypedValueByPath(Object root, String path, Class<T> clazz){
        Object value = getValueByPath(root, path);

        Class<?> valueClass = null;
        if(value != null){
            valueClass = value.getClass();
        }
        // Returns the value only if it is an instance of clazz: asking for Number on an Integer
        // value succeeds, asking for String gives null. Primitive classes such as int.class never
        // match because values arrive boxed.
        return value != null && (clazz.isAssignableFrom(valueClass) || clazz == valueClass) ? (T)value : null;
    }

    public static Object invokeMethodByPath(Object target, String class_method, Class<?>[] parameterTypes, Object[] params){
        try{
            // Splits at the last dot: "a.b.C.run" names class a.b.C and method run; a string with
            // no dot returns null, as does any exception, including one thrown by the invoked
            // method.
            int index = class_method.lastIndexOf('.');
            if(index >= 0){
                String className = class_method.substring(0, index);
                String methodName = class_method.substring(index + 1);
                // parameterTypes must match the declared signature exactly, since lookup uses
                // getDeclaredMethod; target may be null for a static method.
                Method method = findMethod(Class.forName(className), methodName, parameterTypes);
                return method.invoke(target,params);
            }
        }catch (Exception ex){

        }
        return null;
    }

    /**
     * Note this returns null if value doesn't exist
     */
    public static Object getJsonValueByPath(JSONArray root, String path){
        try{
            String[] keys = path.split("\\.");
            Object value = root;
            for(String key : keys){
                if(value == null){
                    break;
                }
                if(value instanceof JSONObject){
                    JSONObject jsonObject = (JSONObject) value;
                    // opt returns null for a missing key, which ends the walk on the next segment.
                    value = jsonObject.opt(key);
                }else if(value instanceof JSONArray){
                    JSONArray jsonArray = (JSONArray) value;
                    // A non-numeric segment against a JSONArray makes parseInt throw and the catch
                    // returns null; an out-of-range index yields null from opt.
                    value = jsonArray.opt(Integer.parseInt(key));
                }else{
                    value = null;
                }
            }

            return value;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Note this returns null if type is not assignable
     */
    public static <T> T getTypedJsonValueByPath(JSONArray root, String path, Class<T> clazz){
        Object value = getJsonValueByPath(root, path);

        Class<?> valueClass = null;
        if(value != null){
            valueClass = value.getClass();
        }
        return value != null && (clazz.isAssignableFrom(valueClass) || clazz == valueClass) ? (T)value : null;
    }

    /**
     * Note this returns null if value doesn't exist
     */
    public static Object getJsonValueByPath(JSONObject root, String path){
        try{
            // Same walk as the JSONArray overload, starting from an object: the path "user.tags.0"
            // reads key user, then key tags, then element 0.
            String[] keys = path.split("\\.");
            Object value = root;
            for(String key : keys){
                if(value == null){
                    break;
                }
                if(value instanceof JSONObject){
                    JSONObject jsonObject = (JSONObject) value;
                    value = jsonObject.opt(key);
                }else if(value instanceof JSONArray){
                    JSONArray jsonArray = (JSONArray) value;
                    value = jsonArray.opt(Integer.parseInt(key));
                }else{
                    value = null;
                }
            }

            return value;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Note this returns null if type is not assignable
     */
    public static <T> T getTypedJsonValueByPath(JSONObject root, String path, Class<T> clazz){
        Object value = getJsonValueByPath(root, path);

        Class<?> valueClass = null;
        if(value != null){
            valueClass = value.getClass();
        }
        // Same instance-of filter as getTypedValueByPath.
        return value != null && (clazz.isAssignableFrom(valueClass) || clazz == valueClass) ? (T)value : null;
    }

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        // Walks from clazz up to but excluding Object and returns the first declared field with
        // this name, so a subclass field hides a same-named superclass field.
        while (clazz != null && clazz != Object.class) {
            try {
                Field field = clazz.getDeclaredField(name);

                // For a final field, clears the FINAL bit in the int held by the Field member
                // named by AdStrings.MODIFIERS_FIELD_NAME before the field is returned.
                if ((field.getModifiers() & Modifier.FINAL) != 0) {
                    try {
                        Field modifiersField = Field.class.getDeclaredField(AdStrings.MODIFIERS_FIELD_NAME);
                        modifiersField.setAccessible(true);
                        modifiersField.setInt(field, modifiersField.getInt(field) & ~Modifier.FINAL);
                    } catch (IllegalAccessException e) {
                    }
                }

                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException("No Such Field: " + name);
    }

    private static Method findMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        // Same superclass walk as findField; the first declared method with this name and exact
        // parameter types wins.
        while (clazz != null && clazz != Object.class) {
            try {
                Method method = clazz.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchMethodException("No Such Field: " + name);
    }

    public static boolean setFieldByPath(Object target, String class_field, Object value){
        try{
            // Same class-dot-member split as invokeMethodByPath; target must be an instance of the
            // named class, or null for a static field, and true is returned only when set
            // completes without throwing.
            int index = class_field.lastIndexOf('.');
            if(index >= 0){
                String className = class_field.substring(0, index);
                String fieldName = class_field.substring(index + 1);
                Field field = findField(Class.forName(className), fieldName);

                field.set(target, value);
                return true;
            }
        }catch (Exception ex){
        }
        return false;
    }

    public static Object getFieldByPath(Object target, String class_field){
        try{
            int index = class_field.lastIndexOf('.');
            if(index >= 0){
                String className = class_field.substring(0, index);
                String fieldName = class_field.substring(index + 1);
                Field field = findField(Class.forName(className), fieldName);

                // Returns null both for a null field value and for any lookup or access failure,
                // so callers cannot tell them apart.
                return field.get(target);
            }
        }catch (Exception ex){

        }
        return null;
    }


}
