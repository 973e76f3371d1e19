/*
 * Callback that hands a list of people entries to its implementer; PeopleActivity replaces its
 * shown list with them.
 */
package com.example.myapplication.Interfaces;

import com.example.myapplication.DataModels.PeopleModel;

import java.util.List;

public interface PeopleInterface {
    void getPeople(List<PeopleModel.DataBean> nPeopleList);
}
