#!/usr/bin/env python3
# Stand-in for the app's backend, which is not available. A small HTTP server, bound to 127.0.0.1
# only, that answers every ApiService endpoint (under /api/) and the ad config (POST /ads) from
# one data file, computing each answer from the request and the data, and serves small generated
# PNGs for the team (/teams/<name>) and player (/images/<name>) image names found in the data.
#
#   python3 stubs/server/backend.py --port 0 [--data <file>] [--log]
#
# --port 0 picks a free port. Once listening it prints one line "PORT <n>" to stdout, then
# serves until killed. --data defaults to data.json beside this file; --log writes each request
# to stderr.
import argparse
import json
import os
import sys
import struct
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

MATCH_KEYS = ("match_id", "match_name", "match_format", "time", "date", "result",
              "team_a", "team_b", "team_a_img", "team_b_img")
DEFAULTS = {"api_key": "", "ads": {}, "matches": [], "upcoming": [], "results": [], "series": [],
            "series_matches": {}, "points_table": {}, "playing_xi": {}, "scorecard": {}, "sessions": {}}


def png(name):
    """A 16x16 PNG of one colour, the colour taken from the name."""
    c = zlib.crc32(name.encode("utf-8"))
    raw = (b"\x00" + bytes((c >> 16 & 255, c >> 8 & 255, c & 255)) * 16) * 16

    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 16, 16, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def strings(o):
    """Every string in the data; an image name is served only if it is one of them."""
    if isinstance(o, dict):
        o = list(o.values())
    if isinstance(o, list):
        return set().union(set(), *map(strings, o))
    return {o} if isinstance(o, str) else set()


def match_item(m):
    """A MatchItem2: the live score and innings go out as JSON strings, or "" when absent."""
    item = {k: m.get(k, "") for k in MATCH_KEYS}
    item["live_json"] = json.dumps({"live_score": m["live_score"]}) if m.get("live_score") else ""
    item["innings_json"] = json.dumps({"innings": m["innings"]}) if m.get("innings") else ""
    return item


def page(items, start, end):
    """Items start..end, 1-based and inclusive; [] for a missing or bad range."""
    try:
        start, end = int(start), int(end)
    except (TypeError, ValueError):
        return []
    return items[start - 1:end] if 1 <= start <= end else []


class Handler(BaseHTTPRequestHandler):
    data = DEFAULTS
    base = ""
    names = set()

    def with_base(self, items):
        return [dict(item, image_base_url=self.base + "/teams/") for item in items]

    # GET endpoints (no arguments)
    def api_matches(self, f):
        return [match_item(m) for m in self.data["matches"]]

    def api_live_matches(self, f):
        return [match_item(m) for m in self.data["matches"] if m.get("live_score")]

    def api_upcoming_matches(self, f):
        items = self.with_base(self.data["upcoming"])
        return {"success": True, "data": items}

    def api_series(self, f):
        return self.data["series"]

    # POST endpoints (form fields)
    def api_results(self, f):
        return {"data": self.with_base(page(self.data["results"], f.get("start"), f.get("end")))}

    def api_series_matches(self, f):
        return self.data["series_matches"].get(f.get("seriesid"), [])

    def api_points_table(self, f):
        return {"standings": self.data["points_table"].get(f.get("seriesid"), [])}

    def api_live_line(self, f):
        return [match_item(m) for m in self.data["matches"] if m.get("match_id") == f.get("MatchId")]

    def api_playing_xi(self, f):
        players = self.data["playing_xi"].get(f.get("MatchId"), [])
        return {"success": True, "players": players}

    def api_scorecard(self, f):
        innings = self.data["scorecard"].get(f.get("MatchId"), [])
        return {"success": True, "innings": innings}

    def api_sessions(self, f):
        return {"data": self.data["sessions"].get(f.get("MatchId"), [])}

    def ads(self, f):
        if self.headers.get("X-API-KEY") != self.data["api_key"]:
            return {"success": 401}
        config = self.data["ads"].get(f.get("app_id"))
        if config is None:
            return {"success": 404}
        config = dict(config, success=200)
        if config.get("image") and not config["image"].startswith("http"):
            config["image"] = self.base + "/images/" + config["image"]
        return config

    GET = ("matches", "live_matches", "upcoming_matches", "series")
    POST = ("results", "series_matches", "points_table", "live_line", "playing_xi", "scorecard", "sessions")

    def do_GET(self):
        path = urlsplit(self.path).path
        folder, _, name = path.lstrip("/").partition("/")
        if folder == "api" and name in self.GET:
            self.send_json(getattr(self, "api_" + name)({}))
        elif folder in ("teams", "images") and unquote(name) in self.names:
            self.send(200, "image/png", png(unquote(name)))
        else:
            self.send(404, "text/plain", b"not found")

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        f = {k: v[0] for k, v in form.items()}
        path = urlsplit(self.path).path
        folder, _, name = path.lstrip("/").partition("/")
        if folder == "api" and name in self.POST:
            self.send_json(getattr(self, "api_" + name)(f))
        elif path == "/ads":
            self.send_json(self.ads(f))
        else:
            self.send(404, "text/plain", b"not found")

    def send_json(self, answer):
        self.send(200, "application/json; charset=utf-8", json.dumps(answer).encode("utf-8"))

    def send(self, code, kind, body):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    log = False

    def log_message(self, format, *args):
        if self.log:
            sys.stderr.write("server: %s\n" % (format % args))
            sys.stderr.flush()


class Server(ThreadingHTTPServer):
    daemon_threads = True
    request_queue_size = 64

    def handle_error(self, request, client_address):
        pass


def main():
    parser = argparse.ArgumentParser(description="Stand-in backend for the app.")
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--log", action="store_true", help="write each request to stderr")
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as file:
        Handler.data = dict(DEFAULTS, **json.load(file))
    Handler.names = strings(Handler.data)
    Handler.log = args.log
    server = Server(("127.0.0.1", args.port), Handler)
    port = server.server_address[1]
    Handler.base = "http://127.0.0.1:%d" % port
    print("PORT %d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
