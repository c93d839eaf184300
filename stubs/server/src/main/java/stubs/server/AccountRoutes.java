// Backend stand-in for the app's tests and start command: account routes (SMS code, phone/WeChat/QQ
// login, token refresh, profile, parent binding and control), VIP and payment orders, the points
// shop, and the two welfare route groups (welfare/ and weal/: sign-ins, tasks, coins, withdrawals).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.BackendServer.Auth.NONE;
import static stubs.server.BackendServer.Auth.OPT;
import static stubs.server.BackendServer.Auth.USER;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.m;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.s;

final class AccountRoutes {
    private final State st;

    private AccountRoutes(State st) { this.st = st; }

    static void register(BackendServer srv, State st) {
        AccountRoutes a = new AccountRoutes(st);
        // ---- accounts ----
        srv.on("POST", "student/sendCode", NONE, r -> {
            if (!r.f("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            st.sendCode(r.f("phone"));
            return null;
        });
        srv.on("POST", "student/mobileLogin", NONE, r -> {
            String phone = r.f("phone");
            if (!st.useCode(phone, r.f("code"))) throw fail("验证码错误");
            State.User u = st.userByPhone(phone);
            if (u == null) {
                u = st.newUser("学生" + phone.substring(Math.max(0, phone.length() - 4)));
                u.phone = phone;
                a.invited(u, r.f("inviterId"));
            }
            return a.login(u);
        });
        srv.on("POST", "student/wechatLogin2", NONE, r -> {
            String code = s(r.body(), "code");
            if (code == null || code.isBlank()) throw fail("微信授权失败");
            State.User u = st.users.values().stream().filter(x -> code.equals(x.wxId)).findFirst().orElse(null);
            // WeChat authorization codes are single-use and meant to be exchanged with WeChat for
            // an openid, but this route never makes that exchange: the code itself becomes the
            // account key, so sending the same code again returns the same account.
            if (u == null) (u = st.newUser("微信用户")).wxId = code;
            return a.login(u);
        });
        srv.on("POST", "student/qqLogin", NONE, r -> {
            String token = s(r.body(), "accessToken"), openId = s(r.body(), "qqOpenId");
            // Both values are only checked for being present. The access token is never verified
            // with QQ, so any non-blank pair logs in as the account keyed by qqOpenId.
            if (token == null || token.isBlank() || openId == null || openId.isBlank()) throw fail("QQ授权失败");
            State.User u = st.users.values().stream().filter(x -> openId.equals(x.qqId)).findFirst().orElse(null);
            if (u == null) (u = st.newUser("QQ用户")).qqId = openId;
            return a.login(u);
        });
        srv.on("POST", "student/bindPhone", USER, r -> {
            State.User u = r.u(), other = st.userByPhone(r.f("phone"));
            if (!st.useCode(r.f("phone"), r.f("code"))) throw fail("验证码错误");
            if (other != null && other != u) throw fail("该手机号已绑定其他账号");
            boolean fresh = u.fresh;
            if (u.phone == null) a.invited(u, r.f("inviterId"));
            u.phone = r.f("phone");
            u.fresh = false;
            return m("infoComplete", u.gradeId != null, "isNewStu", fresh);
        });
        srv.on("POST", "student/tokenRefresh", NONE, r -> {
            Map<String, Object> tokens = st.refresh(r.f("refToken"));
            if (tokens == null) throw new BackendServer.Fail(401, "登录已过期，请重新登录", 401);
            return tokens;
        });
        srv.on("GET", "student/logout", USER, r -> {
            st.deleteUser(r.u());
            return null;
        });
        srv.on("GET", "student/{id}", USER, r -> {
            if (!r.u().id.equals(r.p("id"))) throw new BackendServer.Fail(403, "无权查看该用户", 200);
            return a.profile(r.u());
        });
        srv.on("POST", "student/setInfo", USER, r -> {
            a.setInfo(r.u(), r.body());
            return null;
        });
        srv.on("POST", "student/feedbackSchool", USER, r -> {
            String city = s(r.body(), "cityName"), school = s(r.body(), "schoolName");
            if (school == null || school.isBlank()) throw fail("请输入学校名称");
            st.feedback.add(m("userId", r.u().id, "kind", "school", "cityName", city, "schoolName", school, "createTime", st.now()));
            r.u().schoolName = school;
            r.u().schoolId = "";
            return null;
        });
        srv.on("GET", "study/updateGrade/{gradeId}", USER, r -> {
            a.setGrade(r.u(), r.p("gradeId"));
            return null;
        });
        srv.on("GET", "weal/recordLogin", USER, r -> {
            if (st.bump(r.u(), "login", 1) == 1) dailyTask(st, r.u(), 1);
            return null;
        });
        // ---- parents ----
        srv.on("POST", "parentalControl/binding", USER, r -> {
            JsonObject b = r.body();
            String phone = s(b, "phone"), name = s(b, "name");
            if (r.u().parentPhone != null) throw fail("已绑定家长");
            if (name == null || name.isBlank()) throw fail("请输入家长姓名");
            if (phone == null || !st.useCode(phone, s(b, "code"))) throw fail("验证码错误");
            r.u().parentName = name;
            r.u().parentPhone = phone;
            return null;
        });
        srv.on("GET", "parentalControl/getParentInfo", USER, r -> {
            if (r.u().parentPhone == null) throw fail("未绑定家长");
            return m("name", r.u().parentName, "phone", r.u().parentPhone);
        });
        srv.on("GET", "parentalControl/relieveBind", USER, r -> {
            if (r.u().parentPhone == null) throw fail("未绑定家长");
            if (r.u().haveControl) throw fail("请先关闭家长控制");
            r.u().parentName = r.u().parentPhone = null;
            return null;
        });
        srv.on("GET", "parentalControl/control/{controlType}/{pass}", USER, r -> {
            State.User u = r.u();
            String pass = r.p("pass");
            boolean open = r.p("controlType").equals("1");
            if ((!open || u.haveControl) && !pass.equals(u.controlPass)) throw fail("家长密码错误");
            if (open && pass.isBlank()) throw fail("请设置家长密码");
            u.controlPass = pass;
            u.haveControl = open;
            return null;
        });
        srv.on("GET", "parentalControl/verifyPass/{password}", USER, r -> {
            if (r.u().controlPass == null || !r.u().controlPass.equals(r.p("password"))) throw fail("家长密码错误");
            return null;
        });
        srv.on("GET", "parentalControl/sendCodeOnForget", USER, r -> {
            String phone = r.u().parentPhone;
            if (phone == null) throw fail("未绑定家长手机号");
            st.text(phone, "家长控制密码：" + r.u().controlPass);
            return m("isSuccess", true, "phone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        });
        // ---- VIP and payment orders (orders stay unpaid: no route confirms a payment) ----
        srv.on("GET", "vip/getVipTypes", NONE, r -> st.list("vipTypes"));
        srv.on("GET", "vip/getGrowPoint", USER, r -> {
            int level = Math.max(1, st.vipLevel(r.u())), next = Math.min(6, level + 1);
            int need = st.seed.getAsJsonArray("vipLevels").get(next - 1).getAsInt() - r.u().growPoint;
            return m("currGrowPoint", (float) r.u().growPoint, "currLevel", level, "nextLevel", next, "resGrowPoint", (float) Math.max(0, need));
        });
        srv.on("GET", "pay/wxpay/{vipTypeId}", USER, r -> {
            State.Order o = st.newOrder(r.u(), a.vipType(r.p("vipTypeId")), "wechat");
            // noncestr and sign are random tokens and partnerid is a fixed string, so this payload
            // is not signed with a WeChat Pay merchant key as the WeChat Pay SDK expects. prepayid
            // is just the local order id.
            return m("noncestr", st.token(), "partnerid", "stand-in", "prepayid", o.id, "sign", st.token(),
                    "timestamp", String.valueOf(st.clock.millis() / 1000));
        });
        srv.on("GET", "pay/aliPay/{vipTypeId}", USER, r -> {
            JsonObject type = a.vipType(r.p("vipTypeId"));
            State.Order o = st.newOrder(r.u(), type, "alipay");
            // The result is a bare query string with no app_id, sign or sign_type. An Alipay order
            // string handed to the Alipay SDK carries those fields and is signed.
            return "out_trade_no=" + o.id + "&total_amount=" + o.amount + "&subject=" + s(type, "vipName");
        });
        // ---- points shop ----
        srv.on("GET", "my/getShopInfo/{pageNo}/{pageSize}", OPT, r -> {
            State.User u = r.u();
            int today = 0;
            if (u != null) for (Map<String, Object> c : u.coinLog) {
                String coin = (String) c.get("coin");
                if (!coin.startsWith("-") && ((String) c.get("createDate")).startsWith(st.date().toString())) today += Integer.parseInt(coin);
            }
            return m("coin", u == null ? null : String.valueOf(u.coin), "commodityInfoList",
                    page(st.list("goods"), Integer.parseInt(r.p("pageNo")), Integer.parseInt(r.p("pageSize"))),
                    "newAddCoin", u == null ? null : String.valueOf(today), "usedCoin", u == null ? null : String.valueOf(u.usedCoin));
        });
        srv.on("GET", "my/conver/{commodityId}/{num}", USER, r -> {
            State.User u = r.u();
            JsonObject goods = st.find("goods", "id", r.p("commodityId"));
            int num = Integer.parseInt(r.p("num"));
            if (goods == null) throw fail("商品不存在");
            if (num < 1) throw fail("请选择兑换数量");
            int cost = Integer.parseInt(s(goods, "coin")) * num;
            boolean needAddress = goods.get("isNeedAddress").getAsBoolean();
            if (u.coin < cost) throw fail("学币不足");
            if (needAddress && (blank(u.address) || blank(u.addresseeName) || blank(u.addresseePhone))) throw fail("请先填写收货地址");
            st.addCoin(u, -cost, "兑换" + s(goods, "commodityName"));
            u.usedCoin += cost;
            u.conversions.add(0, m("address", needAddress ? u.addresseeName + " " + u.addresseePhone + " " + u.address : null,
                    "commodityName", s(goods, "commodityName"), "dealNum", num, "dealStatus", 0,
                    "icon", goods.getAsJsonArray("iconList").get(0).getAsString(), "id", st.id(), "createTime", st.now()));
            return null;
        });
        srv.on("GET", "my/getConversionRecord/{pageNo}/{pageSize}", USER,
                r -> page(r.u().conversions, Integer.parseInt(r.p("pageNo")), Integer.parseInt(r.p("pageSize"))));
        // ---- welfare/ (sign-in ladder and daily tasks) ----
        srv.on("GET", "welfare/getWelfareInfo", USER, r -> {
            List<Object> tasks = new ArrayList<>();
            for (JsonObject t : st.list("welfareDailyTasks")) {
                int n = t.get("taskNumber").getAsInt(), done = Math.min(n, st.daily(r.u(), "task" + t.get("id").getAsInt()));
                tasks.add(m("finishNum", done, "id", t.get("id").getAsInt(), "isFinish", done >= n, "taskCoin", t.get("taskCoin").getAsInt(),
                        "taskExplain", s(t, "taskExplain"), "taskImgUrl", s(t, "taskImgUrl"), "taskName", s(t, "taskName"), "taskNumber", n));
            }
            return m("coin", r.u().coin, "dailyTaskVOS", tasks, "isSign", st.signedToday(r.u()), "signDays", st.streak(r.u()),
                    "signTaskVOS", st.list("welfareSignTasks"));
        });
        srv.on("GET", "welfare/sign", USER, r -> {
            if (st.signedToday(r.u())) throw fail("今日已签到");
            r.u().signDates.add(st.date());
            List<JsonObject> ladder = st.list("welfareSignTasks");
            int coin = ladder.get((st.streak(r.u()) - 1) % ladder.size()).get("signCoin").getAsInt();
            st.addCoin(r.u(), coin, "签到奖励");
            r.u().signCoinTotal += coin;
            return null;
        });
        srv.on("GET", "welfare/recordTask/{taskId}", USER, r -> {
            dailyTask(st, r.u(), Integer.parseInt(r.p("taskId")));
            return null;
        });
        // ---- weal/ (tasks, coin bubbles, sign-in, withdrawals) ----
        srv.on("GET", "weal/taskInfos", OPT, r -> a.taskInfos(r.u()));
        srv.on("GET", "weal/waitGetInfo", OPT, r -> m("coin", r.u() == null ? 0 : r.u().coin, "waitGetInfo", r.u() == null ? List.of() : r.u().waits));
        srv.on("GET", "weal/getWait/{waitGetId}", USER, r -> {
            Map<String, Object> wait = r.u().waits.stream().filter(w -> w.get("waitGetId").equals(r.p("waitGetId"))).findFirst()
                    .orElseThrow(() -> fail("奖励不存在或已领取"));
            r.u().waits.remove(wait);
            st.addCoin(r.u(), (Integer) wait.get("waitCoin"), (String) wait.get("taskName"));
            return String.valueOf(r.u().coin);
        });
        srv.on("GET", "weal/signInfo", USER, r -> {
            State.User u = r.u();
            int streak = st.streak(u);
            List<JsonObject> rules = st.list("signRules");
            int done = st.signedToday(u) ? (streak - 1) % rules.size() + 1 : streak % rules.size();
            List<Object> infos = new ArrayList<>();
            for (int i = 0; i < rules.size(); i++) {
                JsonObject rule = rules.get(i);
                infos.add(m("coin", rule.get("coin").getAsInt(), "isFinish", i < done, "ruleId", rule.get("ruleId").getAsInt(), "signDay", i + 1));
            }
            return m("continuousSignInDay", streak, "multiple", st.seed.get("signMultiple").getAsInt(), "signTaskInfos", infos,
                    "totalCoin", u.signCoinTotal, "signStatus", st.signedToday(u), "videoStatus", st.date().equals(u.signVideoDate));
        });
        srv.on("POST", "weal/finishTask", USER, r -> {
            a.finishTask(r.u(), r.body());
            return null;
        });
        srv.on("GET", "weal/withdrawInfos", USER, r -> a.txInfo(r.u()));
        srv.on("GET", "weal/exchange/{num}", USER, r -> {
            int num = Integer.parseInt(r.p("num"));
            if (num < 1) throw fail("请输入要兑换的学币");
            if (r.u().coin < num * 10_000) throw fail("学币不足，无法兑换");
            st.addCoin(r.u(), -num * 10_000, "兑换零钱");
            st.addMoney(r.u(), num * 100L, "学币兑换");
            return a.txInfo(r.u());
        });
        srv.on("POST", "weal/withdraw", USER, r -> {
            State.User u = r.u();
            String account = s(r.body(), "account"), ruleId = s(r.body(), "withdrawRuleId");
            JsonObject way = null, rule = null;
            for (JsonObject w : st.list("withdrawWays"))
                for (JsonElement e : w.getAsJsonArray("withdrawRuleInfoResVOList"))
                    if (s(e.getAsJsonObject(), "withdrawRuleId").equals(ruleId)) { way = w; rule = e.getAsJsonObject(); }
            if (rule == null) throw fail("提现金额不存在");
            if (blank(account)) throw fail("请输入账号");
            if (st.daily(u, "withdraw") > 0) throw fail("已达到提现次数上限，今天无法再提现！");
            long cents = Math.round(Double.parseDouble(s(rule, "cash")) * 100);
            if (u.moneyCents < cents) throw fail("可提现金额不足！");
            st.addMoney(u, -cents, s(way, "withdrawWay"));
            st.bump(u, "withdraw", 1);
            u.withdrawals.add(0, m("id", st.id(), "account", account, "withdrawWay", s(way, "withdrawWay"), "cash", s(rule, "cash"),
                    "status", "审核中", "createTime", st.now()));
            return a.txInfo(u);
        });
        srv.on("GET", "weal/earnings", USER, r -> {
            String since = st.date().minusDays(30).toString();
            return m("coin", r.u().coin,
                    "coinInfoResVOList", r.u().coinLog.stream().filter(c -> ((String) c.get("createDate")).compareTo(since) >= 0).toList(),
                    "moneyInfoResVOList", r.u().moneyLog.stream().filter(c -> ((String) c.get("createDate")).compareTo(since) >= 0).toList());
        });
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    private Map<String, Object> login(State.User u) {
        Map<String, Object> t = st.issueTokens(u);
        Map<String, Object> bean = m("accessToken", t.get("accessToken"), "refreshToken", t.get("refreshToken"),
                "infoComplete", u.gradeId != null, "isBindPhone", u.phone != null, "stuId", u.id, "isNewStu", u.fresh);
        if (u.phone != null) u.fresh = false;
        return bean;
    }

    /** A new account made through an invitation earns the inviter the invite task's reward. */
    private void invited(State.User u, String inviterId) {
        State.User inviter = st.user(inviterId);
        if (inviter == null || inviter == u) return;
        u.inviterId = inviterId;
        JsonObject task = st.find("wealTasks", "taskId", "5");
        st.bump(inviter, "invite", 1);
        st.addMoney(inviter, task.get("currency").getAsInt() * 100L, s(task, "taskName"));
    }

    Map<String, Object> profile(State.User u) {
        JsonObject grade = st.find("grades", "id", u.gradeId);
        boolean vip = st.isVip(u);
        String roleName = u.roleId == null ? null : switch (u.roleId) { case "1" -> "学生"; case "2" -> "家长"; case "3" -> "老师"; default -> null; };
        return m("age", u.age, "sex", u.sex, "roleId", u.roleId, "roleName", roleName,
                "addresseeAddress", u.address, "addresseeName", u.addresseeName, "addresseePhone", u.addresseePhone,
                "gradeId", u.gradeId, "gradeType", grade == null ? null : s(grade, "gradeType"), "gradeName", grade == null ? null : s(grade, "gradeName"),
                "endTime", u.vipEnd == null ? null : u.vipEnd.toString(), "haveBind", u.parentPhone != null, "haveControl", u.haveControl,
                "icon", u.icon != null ? u.icon : "{base}/img/avatar.png", "id", u.id, "nickName", u.nickName, "phone", u.phone == null ? "" : u.phone,
                "schoolId", u.schoolId == null ? "" : u.schoolId, "schoolName", u.schoolName == null ? "" : u.schoolName,
                "vipLevelId", vip ? String.valueOf(Math.max(1, st.vipLevel(u))) : "", "vipStatus", vip);
    }

    private void setGrade(State.User u, String gradeId) {
        if (st.find("grades", "id", gradeId) == null) throw fail("年级不存在");
        u.gradeId = gradeId;
    }

    private void setInfo(State.User u, JsonObject b) {
        if (b.has("gradeId") && !b.get("gradeId").isJsonNull()) setGrade(u, s(b, "gradeId"));
        if (b.has("schoolId") && !b.get("schoolId").isJsonNull()) {
            JsonObject school = st.find("schools", "id", s(b, "schoolId"));
            if (school == null) throw fail("学校不存在");
            u.schoolId = s(school, "id");
            u.schoolName = s(school, "schoolName");
        }
        String nick = s(b, "nickName"), icon = s(b, "icon"), role = s(b, "roleId");
        if (nick != null) {
            if (nick.isBlank() || nick.length() > 20) throw fail("昵称需为1到20个字");
            u.nickName = nick;
        }
        if (icon != null) u.icon = icon;
        if (role != null) {
            if (!role.matches("[123]")) throw fail("身份不存在");
            u.roleId = role;
        }
        if (b.has("sex") && !b.get("sex").isJsonNull()) u.sex = b.get("sex").getAsBoolean();
        if (b.has("addresseeReqVO") && b.get("addresseeReqVO").isJsonObject()) {
            JsonObject addr = b.getAsJsonObject("addresseeReqVO");
            if (blank(s(addr, "address")) || blank(s(addr, "name")) || blank(s(addr, "phone"))) throw fail("请填写完整的收货地址");
            u.address = s(addr, "address");
            u.addresseeName = s(addr, "name");
            u.addresseePhone = s(addr, "phone");
        }
    }

    private JsonObject vipType(String id) {
        JsonObject type = st.find("vipTypes", "vipTypeId", id);
        if (type == null) throw fail("会员套餐不存在");
        return type;
    }

    /** One step of a welfare/ daily task (1 login, 2 practice, 3 reading); the last step earns its coins. */
    static void dailyTask(State st, State.User u, int taskId) {
        for (JsonObject t : st.list("welfareDailyTasks"))
            if (t.get("id").getAsInt() == taskId && st.bump(u, "task" + taskId, 1) == t.get("taskNumber").getAsInt())
                st.addCoin(u, t.get("taskCoin").getAsInt(), s(t, "taskName"));
    }

    private JsonObject signRuleFor(int streak) {
        List<JsonObject> rules = st.list("signRules");
        return rules.get((Math.max(1, streak) - 1) % rules.size());
    }

    private List<Object> taskInfos(State.User u) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : st.list("wealTasks")) {
            String id = s(t, "taskId");
            Integer currency = t.get("currency").isJsonNull() ? null : t.get("currency").getAsInt();
            List<Object> read = null;
            Integer videoNum = null, videoMax = t.has("videoMaximum") ? t.get("videoMaximum").getAsInt() : null;
            boolean finished;
            switch (id) {
                case "1" -> {
                    read = new ArrayList<>();
                    int sum = 0;
                    finished = true;
                    for (JsonElement e : t.getAsJsonArray("readTaskInfo")) {
                        JsonObject rule = e.getAsJsonObject();
                        boolean done = u != null && st.daily(u, "read" + rule.get("ruleId").getAsInt()) > 0;
                        finished &= done;
                        sum += rule.get("coin").getAsInt();
                        read.add(m("currencyIcon", s(rule, "currencyIcon"), "isFinish", done, "readTime", rule.get("readTime").getAsInt(),
                                "ruleId", rule.get("ruleId").getAsInt()));
                    }
                    currency = sum;
                }
                case "2" -> {
                    videoNum = u == null ? 0 : st.daily(u, "video");
                    finished = videoNum >= videoMax;
                }
                case "3" -> {
                    finished = u != null && st.signedToday(u);
                    int streak = u == null ? 0 : st.streak(u);
                    currency = signRuleFor(finished ? streak : streak + 1).get("coin").getAsInt();
                }
                case "5" -> finished = u != null && st.daily(u, "invite") > 0;
                default -> finished = u != null && (t.has("once") ? u.onceTasks.contains(id) : st.daily(u, "weal" + id) > 0);
            }
            out.add(m("currency", currency, "currencyType", s(t, "currencyType"), "isFinish", finished, "readTaskInfo", read,
                    "skipId", t.get("skipId").getAsInt(), "skipName", s(t, "skipName"), "skipUrl", s(t, "skipUrl"), "taskIcon", s(t, "taskIcon"),
                    "taskId", id, "taskIntro", s(t, "taskIntro"), "taskName", s(t, "taskName"), "videoFinishNum", videoNum, "videoMaximum", videoMax));
        }
        return out;
    }

    /** weal/finishTask: marks a task step done and leaves its reward as a coin bubble to collect. */
    private void finishTask(State.User u, JsonObject b) {
        int taskId = b.get("taskId").getAsInt();
        boolean video = b.has("watchVideo") && !b.get("watchVideo").isJsonNull() && b.get("watchVideo").getAsBoolean();
        JsonObject task = st.find("wealTasks", "taskId", String.valueOf(taskId));
        switch (taskId) {
            case 1 -> {
                long seconds = b.has("readTime") && !b.get("readTime").isJsonNull() ? b.get("readTime").getAsLong() : 0;
                if (seconds <= 0) throw fail("阅读时长无效");
                int total = st.bump(u, "readTime", (int) Math.min(seconds, 24 * 3600));
                for (JsonElement e : task.getAsJsonArray("readTaskInfo")) {
                    JsonObject rule = e.getAsJsonObject();
                    String key = "read" + rule.get("ruleId").getAsInt();
                    if (total >= rule.get("readTime").getAsInt() && st.daily(u, key) == 0) {
                        st.bump(u, key, 1);
                        st.addWait(u, "阅读奖励", rule.get("coin").getAsInt());
                    }
                }
            }
            case 2 -> {
                if (st.daily(u, "video") >= task.get("videoMaximum").getAsInt()) throw fail("今日视频任务已完成");
                st.bump(u, "video", 1);
                st.addWait(u, "看视频奖励", task.get("currency").getAsInt());
            }
            case 3 -> {
                if (video) {
                    if (!st.signedToday(u)) throw fail("请先签到");
                    if (st.date().equals(u.signVideoDate)) throw fail("今日已领取翻倍奖励");
                    u.signVideoDate = st.date();
                    int coin = signRuleFor(st.streak(u)).get("coin").getAsInt() * (st.seed.get("signMultiple").getAsInt() - 1);
                    u.signCoinTotal += coin;
                    st.addWait(u, "签到翻倍奖励", coin);
                } else {
                    if (st.signedToday(u)) throw fail("今日已签到");
                    u.signDates.add(st.date());
                    int coin = signRuleFor(st.streak(u)).get("coin").getAsInt();
                    u.signCoinTotal += coin;
                    st.addWait(u, "签到奖励", coin);
                }
            }
            case -1 -> st.addWait(u, "浏览奖励", st.seed.get("webCoin").getAsInt());
            default -> {
                if (task == null || taskId == 5) throw fail("任务不存在");
                String id = String.valueOf(taskId);
                if (task.has("once") ? !u.onceTasks.add(id) : st.bump(u, "weal" + id, 1) > 1) throw fail("任务已完成");
                st.addWait(u, s(task, "taskName"), task.get("currency").getAsInt());
            }
        }
    }

    private Map<String, Object> txInfo(State.User u) {
        return m("coin", String.valueOf(u.coin), "isWithdraw", st.daily(u, "withdraw") == 0, "money", State.yuan(u.moneyCents),
                "withdrawDetailList", st.list("withdrawWays"));
    }
}
