// Backend stand-in for the app's tests and start command: content routes (dictionaries, banners,
// pop-overs, version check, books and bookshelf, search, uploads, study units and knowledge points,
// questions (OtherAPI under /other/), practice records, courses, the document library, news).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import static stubs.server.AccountRoutes.blank;
import static stubs.server.BackendServer.Auth.NONE;
import static stubs.server.BackendServer.Auth.OPT;
import static stubs.server.BackendServer.Auth.USER;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.m;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.s;

final class ContentRoutes {
    private final State st;

    private ContentRoutes(State st) { this.st = st; }

    /** One knowledge point with its place in its book (the units of one subject, edition and grade). */
    private record Point(JsonObject unit, JsonObject chapter, JsonObject section, JsonObject point, int index) { }

    static void register(BackendServer srv, State st) {
        ContentRoutes c = new ContentRoutes(st);
        // ---- dictionaries, banners, pop-overs, version ----
        for (String key : new String[]{"grade", "year", "subject", "edition", "part", "city"}) {
            String list = key.equals("city") ? "cities" : key + "s";
            srv.on("GET", "dict/" + key, NONE, r -> st.list(list));
        }
        srv.on("GET", "dict/school", NONE, r -> {
            String cityId = r.q("cityId"), cityName = r.q("cityName"), name = r.q("schoolName"), type = r.q("gradeType");
            if (cityId == null && cityName != null) {
                JsonObject city = st.list("cities").stream().filter(x -> cityName.contains(s(x, "cityName")) || s(x, "cityName").contains(cityName))
                        .findFirst().orElse(null);
                cityId = city == null ? "-" : s(city, "id");
            }
            String cid = cityId;
            return st.list("schools").stream().filter(x -> (type == null || type.equals(s(x, "gradeType"))) && (cid == null || cid.equals(s(x, "cityId")))
                    && (name == null || s(x, "schoolName").contains(name))).limit(r.qi("num", 50)).map(x -> m("id", s(x, "id"), "schoolName", s(x, "schoolName"))).toList();
        });
        srv.on("GET", "dict/getEditionInfo", NONE, r -> m("editionOnUpList", st.list("editions"),
                "hotEditionList", st.list("editions").stream().filter(x -> x.get("hot").getAsBoolean()).toList()));
        srv.on("GET", "dict/getBanners", NONE, r -> c.banners("home"));
        srv.on("GET", "dict/getBannersOnStudy", NONE, r -> c.banners("study"));
        srv.on("GET", "dict/getBannersOnUploading", NONE, r -> c.banners("upload"));
        srv.on("GET", "dict/banner/{type}", NONE, r -> c.banners(r.p("type")));
        srv.on("GET", "dict/popover", OPT, r -> st.list("popovers").stream()
                .filter(x -> s(x, "audience").equals(r.u() == null ? "guest" : "user")).toList());
        srv.on("GET", "dict/version", NONE, r -> {
            JsonObject rel = st.seed.getAsJsonObject("release");
            return m("downloadUrl", "{base}/download/" + s(rel, "file"), "isNeedForceUpdate", rel.get("isNeedForceUpdate").getAsBoolean(),
                    "updateDes", s(rel, "updateDes"), "version", s(rel, "version"), "versionCode", rel.get("versionCode").getAsInt());
        });
        // ---- books, bookshelf, search ----
        srv.on("GET", "doc/hot", NONE, r -> st.books.stream().filter(b -> b.get("hot").getAsBoolean()).map(c::hotBook).toList());
        srv.on("GET", "doc/bookshelf", OPT, r -> r.u() == null ? List.of() : r.u().shelf.stream().map(x -> c.hotBook(c.book((Integer) x.get("docId")))).toList());
        srv.on("GET", "doc/bookshelf/{pageNo}/{pageSize}", USER, r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> x : r.u().shelf) {
                JsonObject b = c.book((Integer) x.get("docId"));
                rows.add(m("docId", String.valueOf(x.get("docId")), "iconA", s(b, "iconA"), "id", x.get("id"), "title", s(b, "title")));
            }
            return page(rows, c.pi(r, "pageNo"), c.pi(r, "pageSize"));
        });
        srv.on("POST", "doc/bookshelf/del", USER, r -> {
            List<String> ids = new ArrayList<>();
            if (r.json != null && r.json.isJsonArray()) r.json.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            r.u().shelf.removeIf(x -> ids.contains((String) x.get("id")));
            return null;
        });
        srv.on("GET", "doc/hotsearch", NONE, r -> {
            List<Map.Entry<String, Integer>> top = new ArrayList<>(st.searchCounts.entrySet());
            top.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Math.min(10, top.size()); i++) out.add(m("id", String.valueOf(i + 1), "title", top.get(i).getKey()));
            return out;
        });
        srv.on("GET", "doc/search/{pageNo}/{pageSize}", OPT, r -> {
            String title = r.q("title"), isbn = r.q("isbn");
            if (title != null && !title.isBlank()) st.searchCounts.merge(title.trim(), 1, Integer::sum);
            Predicate<JsonObject> match = b -> (title == null || s(b, "title").toLowerCase().contains(title.trim().toLowerCase()))
                    && (isbn == null || isbn.equals(s(b, "isbn")));
            for (String k : new String[]{"editionId", "gradeId", "partId", "subjectId", "yearId"}) {
                String v = r.q(k);
                if (v != null) match = match.and(b -> v.equals(s(b, k)));
            }
            List<Object> rows = st.books.stream().filter(match).map(b -> {
                Map<String, Object> row = c.bookInfo(b, r.u());
                row.keySet().retainAll(List.of("editionName", "gradeName", "iconA", "id", "isFavorite", "subjectName", "title", "userIcon", "userNickName"));
                return (Object) row;
            }).toList();
            return page(rows, c.pi(r, "pageNo"), c.pi(r, "pageSize"));
        });
        srv.on("GET", "doc/info/{id}", OPT, r -> {
            JsonObject b = c.book(c.pi(r, "id"));
            if (r.u() != null) AccountRoutes.dailyTask(st, r.u(), 3);
            return c.bookInfo(b, r.u());
        });
        srv.on("GET", "doc/other/{id}", NONE, r -> {
            JsonObject b = c.book(c.pi(r, "id"));
            return st.books.stream().filter(x -> x != b).sorted(Comparator.comparing(x -> !s(x, "subjectId").equals(s(b, "subjectId"))))
                    .limit(6).map(c::hotBook).toList();
        });
        srv.on("POST", "doc/favorites/{id}/{type}", USER, r -> {
            int id = c.book(c.pi(r, "id")).get("id").getAsInt();
            r.u().shelf.removeIf(x -> x.get("docId").equals(id));
            if (r.p("type").equals("1")) r.u().shelf.add(0, m("id", st.id(), "docId", id));
            return null;
        });
        srv.on("GET", "doc/video/{docId}", USER, r -> {
            r.u().unlockedDocs.add(c.book(c.pi(r, "docId")).get("id").getAsInt());
            return null;
        });
        srv.on("GET", "doc/video", NONE, r -> st.list("docVideos"));
        srv.on("POST", "doc/uploadingDoc", USER, r -> {
            JsonObject b = r.body();
            if (blank(s(b, "title")) || blank(s(b, "iconA")) || blank(s(b, "gradeId")) || blank(s(b, "subjectId"))) throw fail("请完善课本信息");
            String label = st.name("grades", s(b, "gradeId"), "gradeName") + " " + st.name("subjects", s(b, "subjectId"), "subjectName");
            st.newUpload(r.u(), "1", s(b, "title"), s(b, "iconA"), label.trim(), b);
            return null;
        });
        srv.on("POST", "doc/feedback", USER, r -> {
            if (r.f("iconA").isEmpty() && r.f("iconB").isEmpty()) throw fail("请上传图片");
            st.feedback.add(m("userId", r.u().id, "kind", "docImage", "iconA", r.f("iconA"), "iconB", r.f("iconB"), "createTime", st.now()));
            return null;
        });
        srv.on("GET", "my/getUploadingRecords", USER, r -> {
            List<Object> out = new ArrayList<>();
            for (State.Upload up : st.uploads.values())
                if (up.userId.equals(r.u().id)) out.add(0, m("checkResult", up.checkResult, "checkStatus", up.checkStatus, "createTime", up.createTime,
                        "icon", up.icon, "id", up.id, "label", up.label, "title", up.title, "type", up.type));
            return out;
        });
        srv.on("GET", "my/getUploadingRecordInfo", USER, r -> c.uploadInfo(r.u(), r.q("id")));
        // ---- study: subjects, units, knowledge points, questions, practice ----
        srv.on("GET", "study/getSubject", NONE, r -> st.list("subjects").stream()
                .filter(x -> st.list("units").stream().anyMatch(u -> s(u, "subjectId").equals(s(x, "id")))).toList());
        srv.on("GET", "study/getSubject/{subjectId}", NONE, r -> {
            Map<String, List<Object>> editions = new LinkedHashMap<>();
            for (JsonObject u : st.list("units")) {
                if (!s(u, "subjectId").equals(r.p("subjectId"))) continue;
                List<Object> grades = editions.computeIfAbsent(s(u, "editionId"), k -> new ArrayList<>());
                Map<String, Object> g = m("gradeId", s(u, "gradeId"), "gradeName", st.name("grades", s(u, "gradeId"), "gradeName"));
                if (!grades.contains(g)) grades.add(g);
            }
            List<Object> out = new ArrayList<>();
            editions.forEach((e, g) -> out.add(m("editionId", e, "editionName", st.name("editions", e, "editionName"), "gradeResVOS", g)));
            return out;
        });
        srv.on("GET", "study/getSubAndEdition/{gradeId}", NONE, r -> {
            Map<String, List<Object>> subjects = new LinkedHashMap<>();
            for (JsonObject u : st.list("units")) {
                if (!s(u, "gradeId").equals(r.p("gradeId"))) continue;
                List<Object> eds = subjects.computeIfAbsent(s(u, "subjectId"), k -> new ArrayList<>());
                Map<String, Object> e = m("editionName", st.name("editions", s(u, "editionId"), "editionName"), "id", s(u, "editionId"), "subjectId", s(u, "subjectId"));
                if (!eds.contains(e)) eds.add(e);
            }
            List<Object> out = new ArrayList<>();
            subjects.forEach((id, eds) -> out.add(m("editions", eds, "subjectId", Integer.parseInt(id), "subjectName", st.name("subjects", id, "subjectName"))));
            return out;
        });
        srv.on("POST", "study/getCurrentKnowledges", OPT, r -> {
            JsonObject b = r.body();
            List<JsonObject> units = c.units(r.u(), s(b, "subjectId"), s(b, "editionId"), s(b, "gradeId"));
            String unitId = s(b, "unitId");
            if (unitId == null && r.u() != null) unitId = r.u().studyUnits.get(s(b, "subjectId"));
            int i = 0;
            for (int k = 0; k < units.size(); k++) if (s(units.get(k), "unitId").equals(unitId)) i = k;
            if (b.has("operation") && !b.get("operation").isJsonNull()) i += b.get("operation").getAsInt() == 1 ? 1 : -1;
            if (i < 0 || i >= units.size()) throw fail(i < 0 ? "已经是第一单元" : "已经是最后一单元");
            JsonObject unit = units.get(i);
            List<Point> points = c.points(units);
            return m("chapterInfoVOList", c.chapters(unit, points), "editionId", s(unit, "editionId"),
                    "editionName", st.name("editions", s(unit, "editionId"), "editionName"), "gradeId", s(unit, "gradeId"),
                    "gradeName", st.name("grades", s(unit, "gradeId"), "gradeName"), "isHaveNext", i < units.size() - 1, "isHavePrevious", i > 0,
                    "unitId", s(unit, "unitId"), "unitName", s(unit, "unitName"), "unitOrder", unit.get("unitOrder").getAsInt());
        });
        srv.on("POST", "study/getKnowledges", OPT, r -> {
            JsonObject b = r.body();
            List<JsonObject> units = c.units(r.u(), s(b, "subjectId"), s(b, "editionId"), s(b, "gradeId"));
            int currPage = b.has("currPage") ? b.get("currPage").getAsInt() : 1, size = b.has("size") ? b.get("size").getAsInt() : 30;
            List<Point> points = c.points(units);
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) page(units, currPage, size).get("records")) {
                JsonObject unit = (JsonObject) o;
                list.add(m("chapterInfoVOList", c.chapters(unit, points), "unitId", s(unit, "unitId"), "unitName", s(unit, "unitName"),
                        "unitOrder", unit.get("unitOrder").getAsInt()));
            }
            JsonObject first = units.get(0);
            return m("currPage", currPage, "size", size, "editionId", s(first, "editionId"), "editionName", st.name("editions", s(first, "editionId"), "editionName"),
                    "gradeId", s(first, "gradeId"), "gradeName", st.name("grades", s(first, "gradeId"), "gradeName"), "unitInfoVOList", list);
        });
        srv.on("GET", "study/knowledgeInfo", OPT, r -> {
            Point at = c.point(r.q("knowledgeId"));
            List<Point> book = c.points(c.units(null, s(at.unit, "subjectId"), s(at.unit, "editionId"), s(at.unit, "gradeId")));
            int i = at.index + ("1".equals(r.q("operation")) ? 1 : "0".equals(r.q("operation")) ? -1 : 0);
            if (i < 0 || i >= book.size()) throw fail(i < 0 ? "已经是第一个知识点" : "已经是最后一个知识点");
            Point p = book.get(i);
            if (i >= 3 && (r.u() == null || !st.isVip(r.u()))) throw new BackendServer.Fail(403, "开通会员即可学习全部知识点", 200);
            return m("detail", s(p.point, "detail"), "isHaveNext", i < book.size() - 1, "isHavePrevious", i > 0,
                    "knowledgeId", s(p.point, "knowledgeId"), "knowledgeName", s(p.point, "knowledgeName"),
                    "sectionId", String.valueOf(p.section.get("sectionId").getAsInt()), "videoUrl", s(p.point, "url"));
        });
        srv.on("POST", "study/recordStudyUnit", USER, r -> {
            JsonObject b = r.body();
            if (st.list("units").stream().noneMatch(u -> s(u, "unitId").equals(s(b, "unitId")))) throw fail("单元不存在");
            r.u().studyUnits.put(s(b, "subjectId"), s(b, "unitId"));
            return null;
        });
        srv.on("GET", "other/api/question/knowledge/{id}/search", NONE, r -> {
            Point at = c.point(r.p("id"));
            List<Object> out = new ArrayList<>();
            for (JsonObject q : st.list("questions")) {
                if (!s(q, "knowledgeId").equals(r.p("id"))) continue;
                List<Object> answers = new ArrayList<>();
                JsonArray a = q.getAsJsonArray("answers");
                for (int k = 0; k < a.size(); k++) {
                    JsonArray x = a.get(k).getAsJsonArray();
                    answers.add(m("answer", x.get(1).getAsString(), "answerId", x.get(0).getAsInt(), "isTrue", x.get(2).getAsInt(), "order", k + 1));
                }
                out.add(m("answerVOList", answers, "parse", s(q, "parse"), "title", s(q, "title"), "typeId", q.get("typeId").getAsInt(),
                        "questionId", q.get("questionId").getAsInt(), "source", s(q, "source"), "subjectId", Integer.parseInt(s(at.unit, "subjectId")),
                        "difficulty", q.get("difficulty").getAsInt(), "year", q.get("year").getAsInt()));
            }
            return out;
        });
        srv.on("POST", "record/getExercise", USER, r -> c.exercise(r.u(), r.body()));
        srv.on("GET", "record/getExetciseByExerId", USER, r -> r.u().exercises.stream().filter(x -> String.valueOf(x.get("exerciseId")).equals(r.q("exerciseId")))
                .findFirst().orElseThrow(() -> fail("练习记录不存在")).get("result"));
        srv.on("GET", "record/getExerciseSta", USER, r -> {
            String subject = r.q("subjectId");
            List<Map<String, Object>> all = r.u().exercises.stream().filter(x -> subject == null || subject.equals(x.get("subjectId"))).toList();
            int sum = 0, right = 0, time = 0;
            for (Map<String, Object> x : all) { sum += (Integer) x.get("sum"); right += (Integer) x.get("rightNum"); time += (Integer) x.get("useTime"); }
            List<Object> days = new ArrayList<>();
            for (int d = 3; d >= 0; d--) {
                String day = st.date().minusDays(d).toString();
                days.add(m("count", (int) all.stream().filter(x -> ((String) x.get("createTime")).startsWith(day)).count(), "date", day.substring(5)));
            }
            List<Object> rows = all.stream().map(x -> (Object) m("createTime", x.get("createTime"), "exerciseId", x.get("exerciseId"),
                    "knowledgeName", x.get("knowledgeName"), "rightNum", x.get("rightNum"), "subjectName", x.get("subjectName"), "sum", x.get("sum"),
                    "useTime", x.get("useTime"))).toList();
            return m("accuracy", sum == 0 ? 0.0 : Math.round(right * 1000.0 / sum) / 10.0, "allSum", sum,
                    "exerciseRecordVOS", page(rows, r.qi("pageNo", 1), r.qi("pageSize", 10)), "timeIntervalVOS", days, "rightNumSum", right, "useTimeSum", time);
        });
        // ---- courses ----
        srv.on("GET", "curriculum/subjects", NONE, r -> st.list("curriculumSubjects"));
        srv.on("GET", "curriculum/getCurriculum", NONE, r -> page(st.list("curricula").stream().filter(x -> s(x, "subjectId").equals(r.q("subjectId")))
                .map(x -> (Object) m("curriculumId", s(x, "curriculumId"), "curriculumName", s(x, "curriculumName"), "icon", s(x, "icon"))).toList(),
                r.qi("pageNo", 1), r.qi("pageSize", 30)));
        srv.on("GET", "curriculum/detail/{curriculumId}", NONE, r -> {
            JsonObject cur = st.find("curricula", "curriculumId", r.p("curriculumId"));
            if (cur == null) throw fail("课程不存在");
            return cur.get("chapters");
        });
        // ---- document library ----
        srv.on("GET", "library/getLibraryTypes", NONE, r -> c.types(r.q("libTypeId") == null ? "" : r.q("libTypeId")).stream()
                .map(x -> m("id", s(x, "id"), "libTypeName", s(x, "libTypeName"))).toList());
        srv.on("GET", "library/comGrade", NONE, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject t2 : c.types("1"))
                for (JsonObject t3 : c.types(s(t2, "id"))) out.add(m("comGradeId", s(t3, "id"), "comGradeName", s(t3, "libTypeName"), "libType2Id", s(t2, "id")));
            return out;
        });
        srv.on("GET", "library/getChoiceness", OPT, r -> st.resources.stream().filter(x -> x.has("choice") && x.get("choice").getAsBoolean())
                .map(x -> m("icon", s(x, "icon"), "label1", s(x, "label1"), "label2", s(x, "label2"), "libId", s(x, "id"),
                        "libType1Id", s(x, "libType1Id"), "title", s(x, "title"), "isCollect", c.collected(r.u(), x))).toList());
        srv.on("POST", "library/getBlackboardList", OPT, r -> c.typeList(r, "2", "boardAndWritingResVOIPage"));
        srv.on("POST", "library/getHandwritingList", OPT, r -> c.typeList(r, "3", "boardAndWritingResVOIPage"));
        srv.on("POST", "library/getThemeList", OPT, r -> c.typeList(r, "4", "themeResVOList"));
        srv.on("POST", "library/getCompositionList", OPT, r -> {
            JsonObject b = r.body();
            String t2 = s(b, "libType2Id"), t3 = s(b, "libType3Id"), t4 = s(b, "libType4Id");
            if (t3 == null && !c.types(t2).isEmpty()) t3 = s(c.types(t2).get(0), "id");
            String type3 = t3;
            List<Object> rows = st.resources.stream().filter(x -> "1".equals(s(x, "libType1Id")) && Objects.equals(t2, s(x, "libType2Id"))
                            && (type3 == null || type3.equals(s(x, "libType3Id"))) && (t4 == null || t4.equals(s(x, "libType4Id"))))
                    .map(x -> (Object) m("title", s(x, "title"), "libId", s(x, "id"), "label", s(x, "label"), "isCollect", c.collected(r.u(), x))).toList();
            return m("compositionResVOIPage", page(rows, b.get("pageNo").getAsInt(), b.get("pageSize").getAsInt()),
                    "libType3Name", type3 == null ? null : st.name("libTypes", type3, "libTypeName"), "libType3Id", type3,
                    "libType4Name", t4 == null ? null : st.name("libTypes", t4, "libTypeName"), "libType4Id", t4);
        });
        srv.on("GET", "library/getCompositionTypesByType2/{libType2Id}", NONE, r -> c.types(r.p("libType2Id")).stream()
                .map(t3 -> m("compositionType4ResVOList", c.types(s(t3, "id")).stream().map(t4 -> m("libType4Id", s(t4, "id"), "libType4Name", s(t4, "libTypeName"))).toList(),
                        "libType3Id", s(t3, "id"), "libType3Name", s(t3, "libTypeName"))).toList());
        srv.on("POST", "library/getResourceListBySearch", OPT, r -> {
            JsonObject b = r.body();
            String type1 = s(b, "libType1Id"), search = s(b, "search") == null ? "" : s(b, "search").trim();
            List<Object> rows = st.resources.stream().filter(x -> (blank(type1) || type1.equals(s(x, "libType1Id"))) && s(x, "title").contains(search))
                    .map(x -> (Object) m("icon", s(x, "icon"), "id", s(x, "id"), "label", s(x, "label"), "themeLabel", s(x, "themeLabel"),
                            "title", s(x, "title"), "isCollect", c.collected(r.u(), x))).toList();
            return m("isExist", !rows.isEmpty(), "resourceResVOIPage", page(rows, b.get("pageNo").getAsInt(), b.get("pageSize").getAsInt()), "search", search);
        });
        srv.on("GET", "library/doFeedback", OPT, r -> {
            if (r.q("search") == null) throw fail("请输入要反馈的内容");
            st.feedback.add(m("userId", r.u() == null ? null : r.u().id, "kind", "librarySearch", "libTypeId", r.q("libTypeId"),
                    "search", r.q("search"), "createTime", st.now()));
            return null;
        });
        srv.on("GET", "library/getResourceInfo/{libType1Id}/{libId}", OPT, r -> {
            JsonObject x = c.resource(r.p("libId"));
            if (!r.p("libType1Id").equals(s(x, "libType1Id"))) throw fail("资料不存在");
            return m("content", s(x, "content") == null ? "" : s(x, "content"), "id", s(x, "id"), "isCollect", c.collected(r.u(), x), "title", s(x, "title"));
        });
        srv.on("GET", "library/doFavorites", USER, r -> {
            JsonObject x = c.resource(r.q("libId"));
            r.u().favourites.remove(s(x, "id"));
            if ("1".equals(r.q("type"))) r.u().favourites.add(s(x, "id"));
            return null;
        });
        srv.on("GET", "library/getMyFavorites", USER, r -> {
            List<String> ids = new ArrayList<>(r.u().favourites);
            java.util.Collections.reverse(ids);
            List<Object> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject x = c.resource(id);
                if (r.q("libType1Id") == null || r.q("libType1Id").equals(s(x, "libType1Id")))
                    rows.add(m("icon", s(x, "icon") == null ? "{base}/img/res.png" : s(x, "icon"), "label1", s(x, "label1"), "label2", s(x, "label2"),
                            "libId", s(x, "id"), "libType1Id", s(x, "libType1Id"), "title", s(x, "title")));
            }
            return page(rows, r.qi("pageNo", 1), r.qi("pageSize", 30)).get("records");
        });
        srv.on("GET", "library/getCoursesByType/{id}/{pageNo}/{pageSize}", OPT, r -> page(st.resources.stream()
                .filter(x -> "5".equals(s(x, "libType1Id")) && r.p("id").equals(s(x, "libType2Id")))
                .map(x -> (Object) m("icon", s(x, "icon"), "id", s(x, "id"), "title", s(x, "title"), "isCollect", c.collected(r.u(), x))).toList(),
                c.pi(r, "pageNo"), c.pi(r, "pageSize")));
        srv.on("POST", "library/uploading", USER, r -> {
            JsonObject b = r.body();
            String t1 = s(b, "libType1Id"), t3 = s(b, "libType3Id");
            if (st.find("libTypes", "id", t1) == null || st.find("libTypes", "id", s(b, "libType2Id")) == null) throw fail("请选择资料类型");
            if (blank(s(b, "title"))) throw fail("请输入标题");
            JsonArray urls = b.has("urlList") && b.get("urlList").isJsonArray() ? b.getAsJsonArray("urlList") : new JsonArray();
            if ((urls.size() == 0) && blank(s(b, "content"))) throw fail("请上传图片或填写内容");
            String label = st.name("libTypes", t3 != null ? t3 : s(b, "libType2Id"), "libTypeName");
            st.newUpload(r.u(), t1.equals("1") ? "2" : "3", s(b, "title"), (urls.size() == 0) ? null : urls.get(0).getAsString(), label, b);
            return null;
        });
        // ---- news ----
        srv.on("GET", "sci/indexInfos2", NONE, r -> st.list("newsTypes").stream().map(t -> m("indexInfoResVOList",
                c.news(s(t, "indexInfoTypeId")).stream().limit(3).toList(), "indexInfoTypeId", s(t, "indexInfoTypeId"),
                "indexInfoTypeName", s(t, "indexInfoTypeName"))).toList());
        srv.on("GET", "sci/moreInfos2/{typeId}/{pageNo}/{pageSize}", NONE, r -> page(c.news(r.p("typeId")), c.pi(r, "pageNo"), c.pi(r, "pageSize")));
        srv.on("GET", "sci/sciDetail/{typeId}/{sciId}", NONE, r -> {
            JsonObject n = st.find("news", "indexInfoId", r.p("sciId"));
            if (n == null || !s(n, "typeId").equals(r.p("typeId"))) throw fail("资讯不存在");
            return m("id", s(n, "indexInfoId"), "content", s(n, "content"));
        });
        srv.on("GET", "allWork/studyMethods", NONE, r -> c.news("3"));
    }

    private int pi(BackendServer.Req r, String k) { return Integer.parseInt(r.p(k)); }

    private List<JsonObject> banners(String place) {
        return st.list("banners").stream().filter(b -> place.equals(s(b, "place"))).toList();
    }

    private JsonObject book(int id) {
        return st.books.stream().filter(b -> b.get("id").getAsInt() == id).findFirst().orElseThrow(() -> fail("书籍不存在"));
    }

    private Map<String, Object> hotBook(JsonObject b) { return m("iconA", s(b, "iconA"), "id", b.get("id").getAsInt(), "title", s(b, "title")); }

    private Map<String, Object> bookInfo(JsonObject b, State.User u) {
        int id = b.get("id").getAsInt();
        State.User by = s(b, "uploaderId") == null ? null : st.user(s(b, "uploaderId"));
        List<String> pages = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("contentList")) pages.add(e.getAsString());
        return m("content", s(b, "content"), "contentList", pages, "editionName", st.name("editions", s(b, "editionId"), "editionName"),
                "gradeName", st.name("grades", s(b, "gradeId"), "gradeName"), "iconA", s(b, "iconA"), "id", String.valueOf(id),
                "partName", st.name("parts", s(b, "partId"), "partName"),
                "isFavorite", u != null && u.shelf.stream().anyMatch(x -> x.get("docId").equals(id)),
                "isVideo", u != null && (u.unlockedDocs.contains(id) || st.isVip(u)), "subjectName", st.name("subjects", s(b, "subjectId"), "subjectName"),
                "title", s(b, "title"), "userIcon", by == null ? null : by.icon, "userNickName", by == null ? null : by.nickName,
                "yearName", st.name("years", s(b, "yearId"), "yearName"));
    }

    private Map<String, Object> uploadInfo(State.User u, String id) {
        State.Upload up = st.uploads.get(id);
        if (up == null || !up.userId.equals(u.id)) throw fail("记录不存在");
        JsonObject q = up.request;
        List<String> urls = new ArrayList<>();
        JsonElement list = q.has("urls") ? q.get("urls") : q.get("urlList");
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(e -> urls.add(e.getAsString()));
        boolean doc = up.type.equals("1");
        String content = doc ? "" : s(q, "content") == null ? "" : s(q, "content");
        for (String url : doc ? List.<String>of() : urls) content += "<p><img src=\"" + url + "\"/></p>";
        return m("checkEditionId", doc && s(q, "editionId") != null ? s(q, "editionId") : "", "checkResult", up.checkResult, "checkStatus", up.checkStatus,
                "content", content, "editionName", doc ? st.name("editions", s(q, "editionId"), "editionName") : "",
                "gradeName", doc ? st.name("grades", s(q, "gradeId"), "gradeName") : "", "icon", up.icon == null ? "" : up.icon, "id", up.id,
                "partName", doc ? st.name("parts", s(q, "partId"), "partName") : "",
                "subjectName", doc ? st.name("subjects", s(q, "subjectId"), "subjectName") : st.name("libTypes", s(q, "libType1Id"), "libTypeName"),
                "title", up.title, "urls", urls, "yearName", "");
    }

    /** The units of one book, in order; a missing edition or grade takes the user's grade or the first book. */
    private List<JsonObject> units(State.User u, String subjectId, String editionId, String gradeId) {
        List<JsonObject> all = st.list("units").stream().filter(x -> s(x, "subjectId").equals(subjectId)
                && (blank(editionId) || editionId.equals(s(x, "editionId"))) && (blank(gradeId) || gradeId.equals(s(x, "gradeId")))).toList();
        if (all.isEmpty()) throw fail("暂无该科目的课程");
        JsonObject first = all.stream().filter(x -> u != null && s(x, "gradeId").equals(u.gradeId)).findFirst().orElse(all.get(0));
        return all.stream().filter(x -> s(x, "editionId").equals(s(first, "editionId")) && s(x, "gradeId").equals(s(first, "gradeId")))
                .sorted(Comparator.comparingInt(x -> x.get("unitOrder").getAsInt())).toList();
    }

    private List<Point> points(List<JsonObject> units) {
        List<Point> out = new ArrayList<>();
        for (JsonObject unit : units)
            for (JsonElement ch : unit.getAsJsonArray("chapters"))
                for (JsonElement sec : ch.getAsJsonObject().getAsJsonArray("sections"))
                    for (JsonElement p : sec.getAsJsonObject().getAsJsonArray("points"))
                        out.add(new Point(unit, ch.getAsJsonObject(), sec.getAsJsonObject(), p.getAsJsonObject(), out.size()));
        return out;
    }

    private Point point(String knowledgeId) {
        for (Point p : points(st.list("units")))
            if (s(p.point, "knowledgeId").equals(knowledgeId))
                for (Point q : points(units(null, s(p.unit, "subjectId"), s(p.unit, "editionId"), s(p.unit, "gradeId"))))
                    if (q.point == p.point) return q;
        throw fail("知识点不存在");
    }

    /** A unit's chapters; the first three knowledge points of each book are free. */
    private List<Object> chapters(JsonObject unit, List<Point> book) {
        List<Object> chapters = new ArrayList<>();
        for (JsonElement ch : unit.getAsJsonArray("chapters")) {
            JsonObject chapter = ch.getAsJsonObject();
            int chapterId = chapter.get("chapterId").getAsInt();
            List<Object> sections = new ArrayList<>();
            for (JsonElement se : chapter.getAsJsonArray("sections")) {
                JsonObject section = se.getAsJsonObject();
                List<Object> points = new ArrayList<>();
                for (Point p : book) {
                    if (p.section != section) continue;
                    points.add(m("coin", p.point.get("coin").getAsInt(), "knowledgeId", s(p.point, "knowledgeId"), "knowledgeName", s(p.point, "knowledgeName"),
                            "knowledgeOrder", points.size() + 1, "sectionId", String.valueOf(section.get("sectionId").getAsInt()), "url", s(p.point, "url"),
                            "videoOrder", points.size() + 1, "free", p.index < 3));
                }
                sections.add(m("chapterId", chapterId, "knowledgeInfoVOList", points, "sectionId", section.get("sectionId").getAsInt(),
                        "sectionName", s(section, "sectionName"), "sectionOrder", section.get("sectionOrder").getAsInt()));
            }
            chapters.add(m("chapterId", chapterId, "chapterName", s(chapter, "chapterName"), "chapterOrder", chapter.get("chapterOrder").getAsInt(),
                    "sectionInfoVOList", sections, "unitId", Integer.parseInt(s(unit, "unitId"))));
        }
        return chapters;
    }

    /** Scores a practice against the stored answers and keeps it as an exercise record. */
    private Map<String, Object> exercise(State.User u, JsonObject b) {
        Point at = point(String.valueOf(b.get("knowledgeId").getAsInt()));
        List<Object> result = new ArrayList<>();
        int right = 0;
        for (JsonElement e : b.getAsJsonArray("knowledgeDTOS")) {
            JsonObject dto = e.getAsJsonObject();
            int qid = dto.get("questionId").getAsInt();
            JsonObject q = st.list("questions").stream().filter(x -> x.get("questionId").getAsInt() == qid && s(x, "knowledgeId").equals(s(at.point, "knowledgeId")))
                    .findFirst().orElseThrow(() -> fail("题目不存在"));
            Integer chosen = dto.has("chooseAnswerId") && !dto.get("chooseAnswerId").isJsonNull() ? dto.get("chooseAnswerId").getAsInt() : null;
            List<Object> answers = new ArrayList<>();
            boolean correct = false;
            JsonArray a = q.getAsJsonArray("answers");
            for (int k = 0; k < a.size(); k++) {
                JsonArray x = a.get(k).getAsJsonArray();
                boolean isTrue = x.get(2).getAsInt() == 1;
                if (isTrue && chosen != null && chosen == x.get(0).getAsInt()) correct = true;
                answers.add(m("answer", x.get(1).getAsString(), "answerId", x.get(0).getAsInt(), "isTrue", isTrue, "order", k + 1));
            }
            // a true/false question is answered with no answer id: the app sends whether its 对/错 was right
            boolean answered = chosen != null || dto.has("isFinish") && dto.get("isFinish").getAsBoolean();
            if (chosen == null && answered && dto.has("isCorrect")) correct = dto.get("isCorrect").getAsBoolean();
            if (correct) right++;
            result.add(m("answerVOS", answers, "chooseAnswerId", chosen, "difficulty", q.get("difficulty").getAsInt(), "isCorrect", correct,
                    "isFinish", answered, "parse", s(q, "parse"), "questionId", qid, "source", s(q, "source"),
                    "subjectId", Integer.parseInt(s(at.unit, "subjectId")), "title", s(q, "title"), "typeId", q.get("typeId").getAsInt(), "year", q.get("year").getAsInt()));
        }
        if (result.isEmpty()) throw fail("请先答题");
        Map<String, Object> res = m("exerciseQueVOS", result, "knowledgeName", s(at.point, "knowledgeName"), "rightNum", right, "sum", result.size());
        u.exercises.add(0, m("exerciseId", Integer.parseInt(st.id()), "subjectId", s(at.unit, "subjectId"),
                "subjectName", st.name("subjects", s(at.unit, "subjectId"), "subjectName"), "knowledgeName", s(at.point, "knowledgeName"),
                "createTime", st.now(), "useTime", (int) Math.max(0, b.get("useTime").getAsLong()), "sum", result.size(), "rightNum", right, "result", res));
        AccountRoutes.dailyTask(st, u, 2);
        return res;
    }

    private List<JsonObject> types(String parent) {
        return st.list("libTypes").stream().filter(t -> parent.equals(s(t, "parent"))).toList();
    }

    private JsonObject resource(String id) {
        return st.resources.stream().filter(x -> s(x, "id").equals(id)).findFirst().orElseThrow(() -> fail("资料不存在"));
    }

    private boolean collected(State.User u, JsonObject x) { return u != null && u.favourites.contains(s(x, "id")); }

    /** Blackboard, hand-written and theme lists: by level-2 type and a level-3 type (the first when none is asked). */
    private Map<String, Object> typeList(BackendServer.Req r, String type1, String key) {
        JsonObject b = r.body();
        String t2 = s(b, "type2Id"), t3 = s(b, "type3Id");
        if (t3 == null && t2 != null && !types(t2).isEmpty()) t3 = s(types(t2).get(0), "id");
        String type3 = t3;
        List<Object> rows = st.resources.stream().filter(x -> type1.equals(s(x, "libType1Id")) && Objects.equals(t2, s(x, "libType2Id"))
                && (type3 == null || type3.equals(s(x, "libType3Id")))).map(x -> (Object) (type1.equals("4")
                ? m("icon", s(x, "icon"), "id", s(x, "id"), "label1", s(x, "label1"), "label2", s(x, "label2"), "title", s(x, "title"), "isCollect", collected(r.u(), x))
                : m("icon", s(x, "icon"), "id", s(x, "id"), "label", s(x, "label"), "title", s(x, "title"), "isCollect", collected(r.u(), x)))).toList();
        return m(key, page(rows, b.get("pageNo").getAsInt(), b.get("pageSize").getAsInt()),
                "libType3Name", type3 == null ? null : st.name("libTypes", type3, "libTypeName"), "libType3Id", type3);
    }

    private List<Object> news(String typeId) {
        return st.list("news").stream().filter(n -> s(n, "typeId").equals(typeId)).map(n -> (Object) m("indexInfoId", s(n, "indexInfoId"),
                "intro", s(n, "intro"), "subjectId", n.get("subjectId").getAsInt(), "subjectName", s(n, "subjectName"), "title", s(n, "title"),
                "url", s(n, "url"), "content", s(n, "content"), "icon", s(n, "icon"), "imgUrl", s(n, "imgUrl"), "nickName", s(n, "nickName"))).toList();
    }
}
