/*
 * Keeps string configuration values in named groups, each group its own name-to-value map.
 * addParam creates a group on first use, getParamValue looks values up without creating anything,
 * and removeParam drops a group once its last parameter is gone, so no empty group is left behind.
 * A null group, name or value is rejected with InvalidInputException before any map is touched.
 */
package ru.lorvimex.tds.sdk.service;

import java.util.HashMap;
import java.util.Map;

import ru.lorvimex.tds.sdk.spec.InvalidInputException;
import ru.lorvimex.tds.sdk.spec.ParamsStore;

/**
 * The type Config parameters.
 */
public final class ConfigParameters implements ParamsStore {

    /**
     * The outer key is the group name; inner maps are created only by getGroup with create set to
     * true.
     */
    public final Map<String, Map<String, String>> groups;

    /**
     * Instantiates a new Config parameters.
     */
    public ConfigParameters() {
        groups = new HashMap<>();
    }

    /**
     * Returns the live inner map, so writes through it change the store. With create false an
     * absent group gives null and adds nothing: on a new store, getGroup("common", false) returns
     * null.
     */
    public final Map<String, String> getGroup(final String group, final boolean create) {
        if (groups.containsKey(group)) {
            return groups.get(group);
        } else if (create) {
            final Map<String, String> newGroupObject = new HashMap<>();
            groups.put(group, newGroupObject);
            return newGroupObject;
        } else {
            return null;
        }
    }

    public final void validateParamKey(final String group, final String name) {
        if (group == null) {
            throw new InvalidInputException("Group can not be null");
        }

        if (name == null) {
            throw new InvalidInputException("Parameter name can not be null");
        }
    }

    public synchronized void addParam(final String group, final String name, final String value) {
        validateParamKey(group, name);

        if (value == null) {
            throw new InvalidInputException("Parameter value can not be null");
        }
        // A name that is already present has its earlier value replaced.
        getGroup(group, true).put(name, value);
    }

	/*
	 * (non-Javadoc)
	 * @see ParamsStore#getParamValue(String, String)
	 */
    @Override
    public synchronized String getParamValue(final String group, final String name) {
        validateParamKey(group, name);
        final Map<String, String> params = getGroup(group, false);
        // A missing group and a missing name both give null.
        return params != null ? params.get(name) : null;
    }

    public synchronized String removeParam(final String group, final String name) {
        validateParamKey(group, name);

        final Map<String, String> params = getGroup(group, false);
        if (params != null) {
            final String removed = params.remove(name);
            // Removing the only parameter of group "common" empties its map, so the group key goes
            // too and a later getGroup("common", false) returns null.
            if (params.size() == 0) {
                groups.remove(group);
            }
            return removed;
        }

        return null;
    }

}
