#!/usr/bin/env bash
# Starts (start) or stops (stop) the servers the tests use: redis-server in cluster mode (one node on
# port 7000 holding every slot, JedisUtils) and memcached on port 11211 (MemcachedTools). Installs the
# Debian packages when they are missing.
set -euo pipefail
dir=${TMPDIR:-/tmp}/acctmgr-services
case "${1:-start}" in
start)
  if ! command -v redis-server >/dev/null || ! command -v memcached >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq redis-server memcached >/dev/null
  fi
  mkdir -p "$dir"
  redis-server --port 7000 --bind 127.0.0.1 --cluster-enabled yes --cluster-config-file "$dir/nodes.conf" \
    --dir "$dir" --save '' --appendonly no --daemonize yes --pidfile "$dir/redis.pid" --logfile "$dir/redis.log"
  memcached -d -u root -l 127.0.0.1 -p 11211 -P "$dir/memcached.pid"
  for i in $(seq 1 50); do redis-cli -p 7000 ping >/dev/null 2>&1 && break; sleep 0.2; done
  redis-cli -p 7000 cluster addslotsrange 0 16383 >/dev/null 2>&1 || true
  for i in $(seq 1 50); do
    redis-cli -p 7000 cluster info | grep -q 'cluster_state:ok' && exit 0
    sleep 0.2
  done
  echo "redis cluster did not come up" >&2; exit 1
  ;;
stop)
  for p in "$dir/redis.pid" "$dir/memcached.pid"; do
    [ -f "$p" ] && kill "$(cat "$p")" 2>/dev/null || true
  done
  rm -rf "$dir"
  ;;
esac
